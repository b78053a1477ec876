/*
 * Inflates the toolbar layout into itself and forwards taps on the left slot to the ActionListener
 * that is set when the tap happens.
 */
package com.peltatec.appuilib.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.peltatec.appuilib.AppUiResources;

/**
 * A bar whose left slot holds the action button; a tap on it calls the ActionListener.
 */
public class Toolbar extends LinearLayout {

	private ActionListener actionListener;

	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(AppUiResources.Layout.toolbar, this);
		findViewById(AppUiResources.Id.toolbar_left_slot_1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// A tap before any listener is set does nothing.
				if (actionListener != null) {
					actionListener.onAction(view);
				}
			}
		});
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}
}
