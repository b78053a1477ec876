/*
 * Puts a row of input points and a 4x3 keyboard under the app's name, and dispatches each key
 * press by the key's text. Digits build up in input until the input is as long as the saved code.
 * It is then copied, cleared and passed to compare. setSaveCode rebuilds the points to match the
 * code's length. updatePoints redraws them after every change, using the themed drawables when
 * they are set and drawn rings otherwise.
 */
package com.peltatec.applockbase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Numeric lock: one input point per digit of the saved code above a keyboard of 0-9 and delete.
 * Once as many digits as the code has are typed they are compared, and the input is cleared.
 */
public class PasswordLockView extends LockView implements View.OnClickListener {

	/**
	 * Serves both as the key's label and as the test in onClick, which tells keys apart only by
	 * their text.
	 */
	private static final String DELETE = "Del";

	private final StringBuilder input = new StringBuilder();
	private final LinearLayout pointRow;
	/**
	 * Indexed by digit value, not by keyboard position: numberKeys[0] is the 0 key.
	 */
	private final Button[] numberKeys = new Button[10];
	private Drawable pointNormal;
	private Drawable pointSelected;

	public PasswordLockView(Context context) {
		super(context);
		pointRow = new LinearLayout(context);
		pointRow.setGravity(Gravity.CENTER);
		addLockInput(pointRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));

		// Rows of three: the 12 labels give four rows, and the empty label is an invisible spacer
		// that keeps 0 under 8.
		String[] keys = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE };
		LinearLayout row = null;
		for (int i = 0; i < keys.length; i++) {
			// A new row starts at i = 0, 3, 6 and 9.
			if (i % 3 == 0) {
				row = new LinearLayout(context);
				addLockInput(row, new LinearLayout.LayoutParams(dp(270), dp(72)));
			}
			Button key = new Button(context);
			key.setText(keys[i]);
			key.setTextColor(Color.WHITE);
			key.setTextSize(24);
			key.setBackgroundColor(Color.TRANSPARENT);
			key.setOnClickListener(this);
			// INVISIBLE keeps the spacer's space in the row, where GONE would shift 0 and Del
			// left.
			key.setVisibility(keys[i].isEmpty() ? INVISIBLE : VISIBLE);
			if (!keys[i].isEmpty() && !DELETE.equals(keys[i])) {
				numberKeys[Integer.parseInt(keys[i])] = key;
			}
			row.addView(key, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	@Override
	public void setSaveCode(String saveCode) {
		super.setSaveCode(saveCode);
		// A new code discards any typed digits, and the row gets one point per digit; "1234" gives
		// four points.
		input.setLength(0);
		pointRow.removeAllViews();
		for (int i = 0; i < this.saveCode.length(); i++) {
			pointRow.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(dp(28), dp(16)));
		}
		updatePoints();
	}

	@Override
	public void onClick(View view) {
		String key = ((Button) view).getText().toString();
		if (DELETE.equals(key)) {
			if (input.length() > 0) {
				input.setLength(input.length() - 1);
			}
		} else {
			input.append(key);
			// Compares once the typed length reaches the code's length, e.g. the fourth digit for
			// "1234". With an empty code, the first digit is compared at once and fails.
			if (input.length() >= saveCode.length()) {
				String typed = input.toString();
				// Cleared before compare, so after either outcome every point shows as unselected.
				input.setLength(0);
				compare(typed);
			}
		}
		updatePoints();
	}

	/** Key backgrounds by digit: drawables[0] is the 0 key's. A null entry keeps the default. */
	public void setKeyboardNumDrawableArr(Drawable[] drawables) {
		// An array shorter than ten sets only the lowest digits; extra entries are ignored.
		for (int i = 0; i < numberKeys.length && i < drawables.length; i++) {
			if (drawables[i] != null) {
				numberKeys[i].setBackground(drawables[i]);
			}
		}
	}

	public void setInputPointDrawables(Drawable normal, Drawable selected) {
		pointNormal = normal;
		pointSelected = selected;
		updatePoints();
	}

	private void updatePoints() {
		// Point i is selected while i is below the typed length; with 2 of 4 digits typed, points
		// 0 and 1 are selected.
		for (int i = 0; i < pointRow.getChildCount(); i++) {
			((ImageView) pointRow.getChildAt(i)).setImageDrawable(pointDrawable(i < input.length()));
		}
	}

	private Drawable pointDrawable(boolean selected) {
		Drawable themed = selected ? pointSelected : pointNormal;
		// Each point gets its own instance from the constant state rather than sharing one
		// Drawable among several views; a drawable without one falls back to the drawn ring.
		if (themed != null && themed.getConstantState() != null) {
			return themed.getConstantState().newDrawable();
		}
		// Default point: a 12dp ring with a 2dp white stroke, filled white when selected.
		GradientDrawable point = new GradientDrawable();
		point.setShape(GradientDrawable.OVAL);
		point.setSize(dp(12), dp(12));
		point.setStroke(dp(2), Color.WHITE);
		point.setColor(selected ? Color.WHITE : Color.TRANSPARENT);
		return point;
	}
}
