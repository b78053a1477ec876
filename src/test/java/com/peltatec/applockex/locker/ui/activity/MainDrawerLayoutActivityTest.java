/*
 * Tests the main screen. It applies the saved theme, shows the settings fragment, starts
 * AppLockService unless app lock is off, and swaps fragments from the drawer. Two public helpers
 * are shared with ThemeFragmentTest. themeColor reads the colour the current theme gives
 * theme_color, and drawerOpenAfterSlide runs the drawer's slide to its end and reports whether the
 * drawer is open.
 */
package com.peltatec.applockex.locker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.peltatec.applockex.locker.lock.AppLockService;
import com.peltatec.applockex.locker.ui.fragment.SettingFragment;
import com.peltatec.applockex.locker.ui.fragment.ThemeFragment;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerLayoutActivityTest {

    /** The colour that the activity's theme gives theme_color. */
    public static int themeColor(Activity activity) {
        // The attribute holds a colour resource id, which getColor then resolves. If the theme
        // lacks the attribute, id 0 makes getColor throw.
        TypedArray attrs = activity.getTheme().obtainStyledAttributes(new int[] { R.attr.theme_color });
        int color = activity.getColor(attrs.getResourceId(0, 0));
        // The array is recycled only after the id has been read, since a recycled TypedArray may
        // not be used.
        attrs.recycle();
        return color;
    }

    /** Lets the drawer's slide finish; Robolectric draws no frames, so its step is called here. */
    public static boolean drawerOpenAfterSlide(Activity activity) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The first idle runs posted work over a second of fake time. computeScroll then advances
        // the slide, and the last idle runs whatever that step posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startsInTheSavedThemeWithSettingsAndTheAppLock() {
        // The theme is saved before setupActivity, so onCreate already finds green.
        PreferenceStore.save(new PreferenceStore(RuntimeEnvironment.getApplication()).put(R.string.pref_key_theme, "green"));
        MainDrawerLayoutActivity activity = Robolectric.setupActivity(MainDrawerLayoutActivity.class);
        assertEquals(activity.getColor(R.color.theme_green), themeColor(activity));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SettingFragment);
        // With app lock left unset, creation starts AppLockService.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(AppLockService.class.getName(), started.getComponent().getClassName());

        activity.toggleDrawer();
        assertTrue(drawerOpenAfterSlide(activity));
        // The theme entry both replaces the content fragment and closes the drawer.
        activity.findViewById(R.id.menu_theme).performClick();
        assertFalse(drawerOpenAfterSlide(activity));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ThemeFragment);
    }

    @Test
    public void appLockOffStartsNoService() {
        // With enable_applock saved as false, creating the activity queues no service start.
        PreferenceStore.save(new PreferenceStore(RuntimeEnvironment.getApplication()).put(R.string.pref_key_enable_applock, false));
        MainDrawerLayoutActivity activity = Robolectric.setupActivity(MainDrawerLayoutActivity.class);
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
