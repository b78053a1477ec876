/*
 * An image that shows switch_on or switch_off for its state. A tap flips it through setChecked.
 * setChecked updates the image and tells the listener only when the state really changes.
 */
package com.peltatec.appuilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.peltatec.appuilib.AppUiResources;

/**
 * On/off switch drawn with the switch_on and switch_off images; a tap toggles it.
 */
public class SwitchView extends ImageView {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(SwitchView switchView, boolean checked);
	}

	private boolean checked;
	private OnCheckedChangeListener listener;

	public SwitchView(Context context) {
		this(context, null);
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts off, matching checked's default of false.
		setImageResource(AppUiResources.Drawable.switch_off);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				setChecked(!checked);
			}
		});
	}

	public boolean isChecked() {
		return checked;
	}

	/** The listener hears of every change of state, also one made here. */
	public void setChecked(boolean checked) {
		// Setting the state it already has redraws the image but tells no listener.
		boolean changed = this.checked != checked;
		this.checked = checked;
		setImageResource(checked ? AppUiResources.Drawable.switch_on : AppUiResources.Drawable.switch_off);
		if (changed && listener != null) {
			listener.onCheckedChanged(this, checked);
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}
}
