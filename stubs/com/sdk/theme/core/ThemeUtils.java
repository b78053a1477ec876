package com.sdk.theme.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the theme SDK. A theme is an installed package that holds resources of the same
 * type and name as this app's; each getter reads the theme's resource and falls back to the app's
 * own when the theme lacks it. A package name that is null, empty or not installed is no theme.
 */
public class ThemeUtils {

	public static boolean isThemeInstalled(Context context, String packageName) {
		if (packageName == null || packageName.isEmpty()) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static Drawable getDrawable(Context context, String packageName, int resId) {
		Lookup lookup = new Lookup(context, packageName, resId);
		return lookup.resources.getDrawable(lookup.id, null);
	}

	public static Bitmap getBitmap(Context context, String packageName, int resId) {
		Lookup lookup = new Lookup(context, packageName, resId);
		return BitmapFactory.decodeResource(lookup.resources, lookup.id);
	}

	public static int getColor(Context context, String packageName, int resId) {
		Lookup lookup = new Lookup(context, packageName, resId);
		return lookup.resources.getColor(lookup.id, null);
	}

	public static float getDimension(Context context, String packageName, int resId) {
		Lookup lookup = new Lookup(context, packageName, resId);
		return lookup.resources.getDimension(lookup.id);
	}

	public static boolean getBoolean(Context context, String packageName, int resId) {
		Lookup lookup = new Lookup(context, packageName, resId);
		return lookup.resources.getBoolean(lookup.id);
	}

	/** The theme package's resource of the same type and name as resId, or the app's own. */
	private static class Lookup {
		Resources resources;
		int id;

		Lookup(Context context, String packageName, int resId) {
			resources = context.getResources();
			id = resId;
			try {
				Resources theme = context.getPackageManager().getResourcesForApplication(packageName);
				int themeId = theme.getIdentifier(resources.getResourceEntryName(resId),
						resources.getResourceTypeName(resId), packageName);
				if (themeId != 0) {
					resources = theme;
					id = themeId;
				}
			} catch (PackageManager.NameNotFoundException e) {
				// not installed: the app's own resource stays
			}
		}
	}
}
