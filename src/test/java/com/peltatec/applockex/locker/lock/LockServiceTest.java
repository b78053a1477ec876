/*
 * Tests the lock screen that LockService shows over a locked app. setUp installs a fake app
 * labelled Mail, saves code 1234 and pattern 1235, and marks that package locked. It also starts
 * AppLockService and answers binds to it with its own binder. Each test starts LockService with
 * the compare intent and takes the overlay from the window manager's shadow. It then enters a
 * code, pattern or key and waits out the hide delay. Finally it asks AppLockService, through
 * AppLockServiceTest.bringToFront, whether the target would be locked again.
 */
package com.peltatec.applockex.locker.lock;

import static com.peltatec.applockex.locker.TestViews.drawPattern;
import static com.peltatec.applockex.locker.TestViews.find;
import static com.peltatec.applockex.locker.TestViews.layout;
import static com.peltatec.applockex.locker.TestViews.tapKeys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private static final String TARGET = "com.example.mail";

    private Application app;
    private PreferenceStore prefs;
    private AppLockService appLockService;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo target = new PackageInfo();
        target.packageName = TARGET;
        target.applicationInfo = new ApplicationInfo();
        target.applicationInfo.packageName = TARGET;
        // nonLocalizedLabel is the label the overlay shows, and the first test finds it by this
        // text.
        target.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).installPackage(target);
        prefs = new PreferenceStore(app);
        PreferenceStore.save(prefs.put(R.string.pref_key_password, "1234"));
        // Pattern 1235 matches the dots drawn later: 1, 2 and 3 across the top row, then 5 in the
        // centre.
        PreferenceStore.save(prefs.put(R.string.pref_key_pattern, "1235"));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet(app.getString(R.string.pref_key_locked_apps), Collections.singleton(TARGET)).commit();
        appLockService = Robolectric.setupService(AppLockService.class);
        // AppLockService's component is mapped to the binder from its own onBind, so a bindService
        // call to it gets that object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppLockService.class),
                appLockService.onBind(null));
    }

    private List<View> overlays() {
        // Overlays are views added straight to the window manager, and its shadow lists those
        // currently added.
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private View showLock() {
        Robolectric.buildService(LockService.class, LockService.createCompareIntent(app, TARGET)).create()
                .startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, overlays().size());
        return overlays().get(0);
    }

    private void hideDelay() {
        // Fake time advances 300 ms, so hide work delayed on the main looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Whether AppLockService would lock the target if it came to the front now. */
    private boolean targetLockedAgain() {
        // True when a foreground event for the target starts LockService for it again.
        return AppLockServiceTest.bringToFront(app, TARGET).contains(LockService.class.getName() + " " + TARGET);
    }

    @Test
    public void rightPasswordUnlocksTheTargetAndHidesTheOverlay() {
        View lock = showLock();
        assertNotNull(find(lock, "Mail"));
        tapKeys(lock, "1", "2", "3", "4");
        hideDelay();
        assertTrue(overlays().isEmpty());
        // False here shows the unlock reached AppLockService.
        assertFalse(targetLockedAgain());
    }

    @Test
    public void rightPatternUnlocksTheTarget() {
        // Lock type 2 selects the pattern lock, the same value SecurityActivityTest expects after
        // saving a pattern.
        PreferenceStore.save(prefs.put(R.string.pref_key_lock_type, 2));
        View lock = showLock();
        drawPattern(lock, 1, 2, 3, 5);
        hideDelay();
        assertTrue(overlays().isEmpty());
        assertFalse(targetLockedAgain());
    }

    @Test
    public void wrongCodeShakesAndKeepsTheOverlay() {
        View lock = showLock();
        tapKeys(lock, "4", "3", "2", "1");
        // The shake shows as an animation set on the overlay's first child, and it is checked
        // before any time passes.
        assertNotNull(((ViewGroup) lock).getChildAt(0).getAnimation());
        hideDelay();
        assertEquals(1, overlays().size());
        // A wrong code leaves the overlay in place and the target still locked.
        assertTrue(targetLockedAgain());
    }

    @Test
    public void backGoesHomeAndHides() {
        View lock = showLock();
        // The view is laid out and focused first, so dispatchKeyEvent has a focused view to
        // deliver the back key to.
        layout(lock);
        lock.requestFocus();
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        hideDelay();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void wallpaperZeroIsTheThemeColour() {
        // Wallpaper 0 gives a plain background in the theme's blue, and no activity is started for
        // it.
        PreferenceStore.save(prefs.put(R.string.pref_key_wallpaper, 0));
        View lock = showLock();
        assertEquals(app.getColor(R.color.theme_blue), ((ColorDrawable) lock.getBackground()).getColor());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
