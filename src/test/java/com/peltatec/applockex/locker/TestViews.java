/*
 * Helpers that drive real view trees the way a user would. find searches depth-first by text or
 * class name, tapKeys clicks the views it finds, and layout gives a tree a fixed 1080 by 1920
 * size. drawPattern needs that size to turn dot numbers into touch points.
 */
package com.peltatec.applockex.locker;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds, taps and lays out views as a user's screen would. */
public final class TestViews {

    /** The first view in the tree whose text, or else class name, is the given name. */
    public static View find(View root, String textOrClass) {
        // A TextView is matched only by its text and never by its class name, so searching for
        // "TextView" finds only a view whose text is that word.
        boolean match = root instanceof TextView ? ((TextView) root).getText().toString().equals(textOrClass)
                : root.getClass().getSimpleName().equals(textOrClass);
        if (match) {
            return root;
        }
        // The loop condition ends the loop at once for views that are not groups. Children are
        // searched in index order, and null comes back when nothing in the tree matches.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), textOrClass);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void tapKeys(View root, String... keys) {
        for (String key : keys) {
            // If a key has no matching view, find returns null and this call throws
            // NullPointerException, which fails the test.
            find(root, key).performClick();
        }
    }

    public static void layout(View view) {
        // EXACTLY specs force the full size, whatever the view's layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Drags over the pattern dots, numbered 1-9 row by row, in the given order. */
    public static void drawPattern(View lockView, int... dots) {
        layout(lockView);
        View pattern = find(lockView, "PatternView");
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Dot d lies in column (d-1)%3 and row (d-1)/3, at the centre of that third. For
            // example, dot 5 on a view 900 wide gives x = (1+0.5)*900/3 = 450.
            float x = ((dots[i] - 1) % 3 + 0.5f) * pattern.getWidth() / 3;
            float y = ((dots[i] - 1) / 3 + 0.5f) * pattern.getHeight() / 3;
            // The first dot presses and later dots move, all with one timestamp. An UP at the last
            // dot ends the gesture, so a single dot gets DOWN then UP, and no dots sends nothing.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == dots.length - 1) {
                pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
