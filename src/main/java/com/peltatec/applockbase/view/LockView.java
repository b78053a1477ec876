/*
 * Builds a full-screen frame whose background is the lock wallpaper and whose vertical column
 * shows the app icon, the app name, and then whatever input views a subclass appends through
 * addLockInput. A subclass collects input and passes each complete entry to compare. compare
 * checks it against the code set by setSaveCode and calls onUnlock or onError on the listener
 * given to setAppLockEvent. The listener must be set before input arrives, or compare reports
 * nothing.
 */
package com.peltatec.applockbase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen lock: a wallpaper behind the locked app's icon and name, with the lock input that a
 * subclass adds below them. The input is compared with the saved code.
 */
public abstract class LockView extends FrameLayout {

	/**
	 * Vertical column: icon first, name second, then the inputs in the order addLockInput is
	 * called.
	 */
	private final LinearLayout content;
	private final ImageView appIcon;
	private final TextView appName;
	/**
	 * Never null after setSaveCode, and starts empty.
	 */
	protected String saveCode = "";
	private LockEventListener lockEventListener;

	public LockView(Context context) {
		super(context);
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER_HORIZONTAL);
		content.setPadding(dp(24), dp(48), dp(24), dp(24));
		appIcon = new ImageView(context);
		content.addView(appIcon, new LinearLayout.LayoutParams(dp(64), dp(64)));
		appName = new TextView(context);
		appName.setTextColor(Color.WHITE);
		appName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		appName.setGravity(Gravity.CENTER);
		appName.setPadding(0, dp(8), 0, dp(24));
		content.addView(appName, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Converts dp to whole pixels by truncation; at density 2, dp(24) gives 48.
	 */
	protected int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/** Adds the lock input below the app's name. */
	protected void addLockInput(View input, LinearLayout.LayoutParams params) {
		content.addView(input, params);
	}

	/** The code the input must match; null is no code. */
	public void setSaveCode(String saveCode) {
		this.saveCode = saveCode == null ? "" : saveCode;
	}

	public void setAppLockEvent(LockEventListener lockEventListener) {
		this.lockEventListener = lockEventListener;
	}

	/** Reports whether a complete input matches the saved code. */
	protected void compare(String input) {
		// With no listener the input is dropped without any report.
		if (lockEventListener == null) {
			return;
		}
		// The input must be non-null, since equals is called on it.
		if (input.equals(saveCode)) {
			lockEventListener.onUnlock();
		} else {
			lockEventListener.onError();
		}
	}

	/** Plays the animation on the header and the input, over a still wallpaper. */
	public void playAnimation(Animation animation) {
		// Only the column is animated; the wallpaper is this frame's own background, so it stays
		// still.
		content.startAnimation(animation);
	}

	public void setAppNameColor(int color) {
		appName.setTextColor(color);
	}

	public void setAppNameVisibility(int visibility) {
		appName.setVisibility(visibility);
	}

	public void setAppIconVisibility(int visibility) {
		appIcon.setVisibility(visibility);
	}

	public void setAppIcon(Drawable icon) {
		appIcon.setImageDrawable(icon);
	}

	public void setAppName(CharSequence name) {
		appName.setText(name);
	}

	public void setLockWallpaperResource(int resId) {
		// The three wallpaper setters all set this frame's background, so the last call wins.
		setBackgroundResource(resId);
	}

	public void setLockWallpaperDrawable(Drawable drawable) {
		setBackground(drawable);
	}

	public void setLockWallpaperColor(int color) {
		setBackgroundColor(color);
	}
}
