/*
 * Sends debug messages to logcat under the tag Trace.
 */
package com.peltatec.appuilib.promotion;

import android.util.Log;

/**
 * Debug trace of the library's steps.
 */
public class Trace {
	private static final String TAG = "Trace";

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
