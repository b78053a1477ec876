/*
 * Looks up an installed app's ApplicationInfo, turning NameNotFoundException into null so that
 * callers test for null instead of catching it.
 */
package com.peltatec.applockex.locker.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageHelper {

	/** The installed package's info, or null when it is not installed. */
	public static ApplicationInfo getApplicationInfo(String packageName, Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
