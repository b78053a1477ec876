package com.sdk.analytics.core;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's tracker: it sends nothing anywhere and only logs each event.
 */
public class AnalyticsTracker {
	private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

	public static AnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void track(AnalyticsEvent event) {
		Log.i("AnalyticsTracker", "event: " + event.getName());
	}
}
