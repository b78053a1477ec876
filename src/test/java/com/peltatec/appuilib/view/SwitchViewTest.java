/*
 * Checks SwitchView's tap and setChecked handling. A tap turns it on and shows the on drawable.
 * Setting the value it already has tells the listener nothing, while a real change reports the new
 * state. The listener appends each call to one string, so both order and count are checked at
 * once.
 */
package com.peltatec.appuilib.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.peltatec.appuilib.AppUiResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void switchTogglesOnTapAndTellsOnlyOfChanges() {
        final StringBuilder heard = new StringBuilder();
        SwitchView switchView = new SwitchView(RuntimeEnvironment.getApplication());
        switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            public void onCheckedChanged(SwitchView view, boolean checked) {
                heard.append(checked).append(' ');
            }
        });
        switchView.performClick();
        assertEquals(AppUiResources.Drawable.switch_on, shadowOf(switchView.getDrawable()).getCreatedFromResId());
        // The switch is already on after the tap, so this call is silent. Only the tap's true and
        // the later false are heard.
        switchView.setChecked(true);
        switchView.setChecked(false);
        assertEquals(AppUiResources.Drawable.switch_off, shadowOf(switchView.getDrawable()).getCreatedFromResId());
        assertEquals("true false ", heard.toString());
    }
}
