/*
 * Robolectric tests of AppLockService watching which app comes to the front. setUp saves one
 * locked package and starts the service. Each step then adds a foreground usage event, runs the
 * main looper and reads back the services that were started. A LockService start aimed at the
 * locked package means the app would be locked. The public bringToFront takes the Application
 * instead of this class's fields, so LockServiceTest can call it too.
 */
package com.peltatec.applockex.locker.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockServiceTest {

    private static final String LOCKED = "com.example.bank";
    private static final String OTHER = "com.example.clock";

    private Application app;
    private AppLockService service;
    private List<String> startedByCreate;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The locked set is written before setupService, so it is already in the preferences when
        // the service is created. commit stores it synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet(app.getString(R.string.pref_key_locked_apps), Collections.singleton(LOCKED)).commit();
        service = Robolectric.setupService(AppLockService.class);
        // This drains what onCreate started, so later checks begin from an empty queue. The first
        // test expects exactly one HelperService start with no target.
        startedByCreate = startedServices(app);
    }

    /** Brings the app to the front; returns the services started meanwhile, by class and target. */
    public static List<String> bringToFront(Application app, String packageName) {
        // Earlier starts are cleared, so only the starts caused by this event are returned.
        shadowOf(app).clearStartedServices();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(packageName, System.currentTimeMillis(),
                UsageEvents.Event.MOVE_TO_FOREGROUND);
        try {
            // A few milliseconds of sleep let currentTimeMillis move past the event's timestamp
            // before the looper runs. An interrupt becomes an AssertionError, so the test fails
            // instead of going on.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Only work posted to the main looper and due within one second of fake time runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return startedServices(app);
    }

    private static List<String> startedServices(Application app) {
        List<String> started = new ArrayList<String>();
        // Every queued start is popped until none is left. Each becomes "short class name, space,
        // target", and the target reads null when the intent has no target extra.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;) {
            started.add(intent.getComponent().getShortClassName() + " "
                    + intent.getStringExtra(LockService.EXTRA_TARGET_PACKAGENAME));
        }
        return started;
    }

    private List<String> bringToFront(String packageName) {
        return bringToFront(app, packageName);
    }

    /**
     * NOTHING means no service was started. COMPARE means exactly one LockService start aimed at
     * the locked package.
     */
    private static final List<String> NOTHING = Collections.<String>emptyList();
    private static final List<String> COMPARE = Collections.singletonList(LockService.class.getName() + " " + LOCKED);

    @Test
    public void locksTheLockedAppInFrontUntilUnlocked() {
        assertEquals(Collections.singletonList(HelperService.class.getName() + " null"), startedByCreate);
        assertEquals(NOTHING, bringToFront(OTHER));
        assertEquals(COMPARE, bringToFront(LOCKED));
        // The unlock holds while the package stays in front. Once OTHER comes forward and LOCKED
        // returns, COMPARE shows it is locked again.
        service.unlockPackage(LOCKED);
        assertEquals(NOTHING, bringToFront(LOCKED));
        assertEquals(NOTHING, bringToFront(OTHER));
        assertEquals(COMPARE, bringToFront(LOCKED));
    }

    @Test
    public void withRelockAfterScreenOffOnlyTheScreenGoingOffRelocks() {
        PreferenceStore prefs = new PreferenceStore(app);
        // With relock after screen-off on, switching to OTHER and back keeps the unlock. Only the
        // screen-off broadcast clears it.
        PreferenceStore.save(prefs.put(R.string.pref_key_relock_after_screenoff, true));
        service.unlockPackage(LOCKED);
        assertEquals(NOTHING, bringToFront(OTHER));
        assertEquals(NOTHING, bringToFront(LOCKED));
        // The broadcast is delivered to the service's receiver while bringToFront idles the main
        // looper.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(COMPARE, bringToFront(LOCKED));
    }

    @Test
    public void stopEndsTheWatch() {
        assertTrue(AppLockService.isRunning(app));
        // onDestroy is called directly. After it, isRunning is false and foreground events start
        // nothing.
        service.onDestroy();
        assertFalse(AppLockService.isRunning(app));
        assertEquals(NOTHING, bringToFront(LOCKED));
    }
}
