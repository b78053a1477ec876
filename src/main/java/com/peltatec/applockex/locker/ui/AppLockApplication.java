/*
 * Keeps the running Application in a static field so that code without a Context, such as
 * AppTools, can reach it; the field is null before onCreate.
 */
package com.peltatec.applockex.locker.ui;

import android.app.Application;

public class AppLockApplication extends Application {

	private static AppLockApplication instance;

	public static AppLockApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
