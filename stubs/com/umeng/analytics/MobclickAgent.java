package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics agent: it sends nothing anywhere and only logs each event.
 */
public class MobclickAgent {

	/**
	 * Context is ignored here, unlike Umeng's agent, which uses it to record and report the event.
	 */
	public static void onEvent(Context context, String eventId, String value) {
		Log.i("MobclickAgent", "event: " + eventId + " = " + value);
	}
}
