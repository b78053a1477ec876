/*
 * Places a square touch view under the app's name that splits its area into a 3x3 grid. A drag
 * adds each dot the finger comes near, in order and at most once. On release, the dots become a
 * string of 1-9 that goes to the enclosing LockView's compare. onDraw reads the same dot list and
 * the last touch point to draw the joining lines, the line to the finger and the dots.
 * setPatternStyle changes the images and the path paint that onDraw uses.
 */
package com.peltatec.applockbase.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern lock: 3x3 dots joined by dragging over them. On release the dots in drawing order,
 * numbered 1-9 row by row, are the input that is compared.
 */
public class PatternLockView extends LockView {

	private final PatternView patternView;
	private Bitmap dotNormal;
	private Bitmap dotSelected;

	public PatternLockView(Context context) {
		super(context);
		patternView = new PatternView(context);
		addLockInput(patternView, new LinearLayout.LayoutParams(dp(300), dp(300)));
	}

	/** Dot images (null keeps the drawn dots), the colour and the width of the joining path. */
	public void setPatternStyle(Bitmap dotNormal, Bitmap dotSelected, int pathColor, int pathWidth) {
		this.dotNormal = dotNormal;
		this.dotSelected = dotSelected;
		// Reaches the inner view's private paint directly; invalidate then redraws with it.
		patternView.pathPaint.setColor(pathColor);
		patternView.pathPaint.setStrokeWidth(pathWidth);
		patternView.invalidate();
	}

	private class PatternView extends View {
		/** Drawn dots by index 0-8, in drawing order. */
		private final List<Integer> dots = new ArrayList<Integer>();
		private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private float touchX;
		private float touchY;

		PatternView(Context context) {
			super(context);
			pathPaint.setColor(Color.WHITE);
			pathPaint.setStrokeWidth(dp(4));
			pathPaint.setStrokeCap(Paint.Cap.ROUND);
		}

		private float centerX(int dot) {
			// Column dot % 3, at the middle of its cell; with width 300, dot 5 is in column 2,
			// giving 2.5 * 100 = 250.
			return (dot % 3 + 0.5f) * getWidth() / 3;
		}

		private float centerY(int dot) {
			// Row dot / 3; with height 300, dot 5 is in row 1, giving 150.
			return (dot / 3 + 0.5f) * getHeight() / 3;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Kept on every event so that onDraw can draw the line from the last dot to the
			// finger.
			touchX = event.getX();
			touchY = event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A new touch starts a new pattern.
				dots.clear();
				addDotAt(touchX, touchY);
				break;
			case MotionEvent.ACTION_MOVE:
				addDotAt(touchX, touchY);
				break;
			case MotionEvent.ACTION_UP:
				// A release that never came near a dot compares nothing.
				if (!dots.isEmpty()) {
					StringBuilder code = new StringBuilder();
					for (int dot : dots) {
						// Indices 0-8 become digits 1-9: dots 0, 1, 2, 4 give "1235".
						code.append(dot + 1);
					}
					dots.clear();
					compare(code.toString());
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				dots.clear();
				break;
			default:
				break;
			}
			invalidate();
			// Returning true keeps the move and release events of this gesture coming here.
			return true;
		}

		/** Adds the dot under the finger, once: within a third of a cell from its centre. */
		private void addDotAt(float x, float y) {
			// A cell is a third of the side, so this is a third of a cell; a 300px view gives
			// about 33px.
			float radius = Math.min(getWidth(), getHeight()) / 9f;
			for (int dot = 0; dot < 9; dot++) {
				float dx = x - centerX(dot);
				float dy = y - centerY(dot);
				// The contains check adds each dot once, so passing over it again neither repeats
				// it nor moves it.
				if (dx * dx + dy * dy <= radius * radius && !dots.contains(dot)) {
					dots.add(dot);
				}
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int i = 1; i < dots.size(); i++) {
				canvas.drawLine(centerX(dots.get(i - 1)), centerY(dots.get(i - 1)), centerX(dots.get(i)),
						centerY(dots.get(i)), pathPaint);
			}
			if (!dots.isEmpty()) {
				int last = dots.get(dots.size() - 1);
				// After a release the list is empty, so no line trails to the finger.
				canvas.drawLine(centerX(last), centerY(last), touchX, touchY, pathPaint);
			}
			// Drawn dot size: a 300px view gives 25px, and unselected drawn dots use half of that.
			float radius = Math.min(getWidth(), getHeight()) / 12f;
			for (int dot = 0; dot < 9; dot++) {
				boolean selected = dots.contains(dot);
				Bitmap image = selected ? dotSelected : dotNormal;
				if (image != null) {
					Rect bounds = new Rect((int) (centerX(dot) - radius), (int) (centerY(dot) - radius),
							(int) (centerX(dot) + radius), (int) (centerY(dot) + radius));
					canvas.drawBitmap(image, null, bounds, dotPaint);
				} else {
					// Selected drawn dots take the path's colour; the others are white.
					dotPaint.setColor(selected ? pathPaint.getColor() : Color.WHITE);
					canvas.drawCircle(centerX(dot), centerY(dot), selected ? radius : radius / 2, dotPaint);
				}
			}
		}
	}
}
