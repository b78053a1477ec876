/*
 * Runs a self-rescheduling poll that reads foreground usage events since the previous poll and
 * passes each newly fronted package to onAppInFront. onAppInFront updates the unlocked set and
 * starts the lock for a locked package that is not in it. unlockPackage adds to that set, and the
 * set is cleared either when another app comes to the front or, with relock after screen off on,
 * by the screen-off receiver. onCreate starts the poll and registers the receiver, and onDestroy
 * undoes both.
 */
package com.peltatec.applockex.locker.lock;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Watches which app comes to the front and shows the lock for the apps in the locked-apps set. An
 * unlocked app stays unlocked until another app comes to the front or, with relock after screen off
 * on, until the screen goes off.
 */
public class AppLockService extends Service {

	private static final long CHECK_INTERVAL_MS = 1000;

	/**
	 * Set in onCreate and cleared in onDestroy; isRunning reads it and ignores its context.
	 */
	private static boolean running;

	private final AppLockBinder binder = new AppLockBinder();
	private final Handler handler = new Handler();
	private final Set<String> unlockedPackages = new HashSet<String>();
	private String foregroundPackage;
	private long lastCheckTime;
	private PreferenceStore prefs;

	private final Runnable checkForeground = new Runnable() {
		@Override
		public void run() {
			long now = System.currentTimeMillis();
			UsageStatsManager usageStats = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
			UsageEvents events = usageStats.queryEvents(lastCheckTime, now);
			// The window moves forward before the events are handled, so each event is seen once.
			lastCheckTime = now;
			UsageEvents.Event event = new UsageEvents.Event();
			while (events.getNextEvent(event)) {
				if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
					onAppInFront(event.getPackageName());
				}
			}
			// Reposts itself every time; only removeCallbacks in onDestroy ends the loop.
			handler.postDelayed(this, CHECK_INTERVAL_MS);
		}
	};

	private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (relockAfterScreenOff()) {
				unlockedPackages.clear();
				// The app in front is brought to the front again when the screen comes on.
				foregroundPackage = null;
			}
		}
	};

	public static void start(Context context) {
		context.startService(new Intent(context, AppLockService.class));
	}

	public static void stop(Context context) {
		context.stopService(new Intent(context, AppLockService.class));
	}

	public static boolean isRunning(Context context) {
		return running;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;
		prefs = new PreferenceStore(this);
		// The first query starts at creation, so events from before the service began are never
		// replayed.
		lastCheckTime = System.currentTimeMillis();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		startService(new Intent(this, HelperService.class));
		handler.post(checkForeground);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		running = false;
		handler.removeCallbacks(checkForeground);
		unregisterReceiver(screenOffReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/** Lets the package through until it is locked again. */
	public void unlockPackage(String packageName) {
		// The package stays let through until onAppInFront or the screen-off receiver removes it.
		unlockedPackages.add(packageName);
	}

	private boolean relockAfterScreenOff() {
		return prefs.getBoolean(R.string.pref_key_relock_after_screenoff, R.bool.pref_def_relock_after_screenoff);
	}

	private void onAppInFront(String packageName) {
		// Without relock after screen off, a switch to another app keeps at most that app's
		// unlock. For example, unlocked {A} and B in front gives an empty set, so A locks again
		// when it returns.
		if (!packageName.equals(foregroundPackage) && !relockAfterScreenOff()) {
			unlockedPackages.retainAll(Collections.singleton(packageName));
		}
		foregroundPackage = packageName;
		// The locked-apps set is read on each event, so changes take effect at once; it is empty
		// when unset.
		if (prefs.getStringSet(R.string.pref_key_locked_apps).contains(packageName)
				&& !unlockedPackages.contains(packageName)) {
			LockService.startCompare(this, packageName);
		}
	}

	/**
	 * Lets a bound client reach this instance, for example to call unlockPackage.
	 */
	public class AppLockBinder extends Binder {
		public AppLockService getService() {
			return AppLockService.this;
		}
	}
}
