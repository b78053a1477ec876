/*
 * Checks the comparison rules of both lock views under Robolectric. A listener records each
 * outcome in a string, and the test asserts on that string after taps or drawn patterns.
 */
package com.peltatec.applockbase.view;

import static com.peltatec.applockex.locker.TestViews.drawPattern;
import static com.peltatec.applockex.locker.TestViews.tapKeys;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code comparison rules of the password and pattern locks. */
@RunWith(RobolectricTestRunner.class)
public class LockViewTest {

    /**
     * Collects every outcome within one test, so each assert also checks the earlier ones.
     */
    private final StringBuilder events = new StringBuilder();

    private <T extends LockView> T lock(T view, String code) {
        view.setSaveCode(code);
        view.setAppLockEvent(new LockEventListener() {
            public void onUnlock() {
                events.append("unlock ");
            }

            public void onError() {
                events.append("error ");
            }

            public void onEvent(int lockType, int eventCode) {
            }
        });
        return view;
    }

    @Test
    public void passwordIsComparedOnceComplete() {
        PasswordLockView view = lock(new PasswordLockView(RuntimeEnvironment.getApplication()), "1234");
        tapKeys(view, "1", "2", "3");
        assertEquals("", events.toString());
        // The fourth digit completes "1235", which differs from "1234".
        tapKeys(view, "5");
        assertEquals("error ", events.toString());
        // the wrong input was cleared, and a deleted digit does not count
        tapKeys(view, "1", "9", "Del", "2", "3", "4");
        assertEquals("error unlock ", events.toString());
    }

    @Test
    public void patternIsTheDotsInDrawingOrder() {
        PatternLockView view = lock(new PatternLockView(RuntimeEnvironment.getApplication()), "1235");
        // Gives "5321": the same dots as the code in another order, so the compare fails.
        drawPattern(view, 5, 3, 2, 1);
        assertEquals("error ", events.toString());
        // a dot passed over again is not added twice
        drawPattern(view, 1, 2, 1, 3, 5);
        assertEquals("error unlock ", events.toString());
    }
}
