/*
 * Tests SecurityActivity from end to end. Opened from the main screen's settings entry, it saves a
 * pattern code that LockOptions then reads and that the main screen shows after resuming. A blank
 * code is refused with a toast, and the activity stays open with nothing saved.
 */
package com.peltatec.applockex.locker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peltatec.applockex.locker.lock.LockOptions;
import com.stephen.applockpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {

    @Test
    public void savedPatternIsWhatSettingsShowAndTheLockCompares() {
        ActivityController<MainDrawerLayoutActivity> main = Robolectric.buildActivity(MainDrawerLayoutActivity.class).setup();
        TextView lockType = (TextView) main.get().findViewById(R.id.setting_curr_lock_type);
        // With no lock type saved, the settings screen shows Password.
        assertEquals("Password", lockType.getText().toString());
        main.get().findViewById(R.id.setting_change_lock_type).performClick();
        // The Intent the settings click started is passed on, so SecurityActivity gets whatever
        // that path puts in it.
        Intent open = shadowOf(main.get()).getNextStartedActivity();

        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class, open).setup().get();
        security.findViewById(R.id.lock_type_pattern).performClick();
        ((EditText) security.findViewById(R.id.lock_code)).setText("1235");
        security.findViewById(R.id.btn_save).performClick();
        assertTrue(security.isFinishing());

        LockOptions options = new LockOptions(security);
        // Pattern is type 2, and its code is kept in patternSaveCode.
        assertEquals(2, options.type);
        assertEquals("1235", options.patternSaveCode);
        // Pause and resume make the settings screen read the saved type again into the same
        // TextView.
        main.pause().resume();
        assertEquals("Pattern", lockType.getText().toString());
    }

    @Test
    public void emptyCodeIsRefused() {
        SecurityActivity security = Robolectric.setupActivity(SecurityActivity.class);
        ((EditText) security.findViewById(R.id.lock_code)).setText("  ");
        security.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter a code", ShadowToast.getTextOfLatestToast());
        assertFalse(security.isFinishing());
        // numericSaveCode stays null, so no code was written.
        assertNull(new LockOptions(security).numericSaveCode);
    }
}
