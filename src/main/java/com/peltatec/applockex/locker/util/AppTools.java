/*
 * Holds the theme and wallpaper tables and small intent helpers. getThemeStyle maps the saved
 * theme key to its style through the parallel arrays and needs AppLockApplication to have been
 * created. openStore and share build ACTION_VIEW and ACTION_SEND intents.
 */
package com.peltatec.applockex.locker.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltatec.applockex.locker.ui.AppLockApplication;
import com.stephen.applockpro.R;

public class AppTools {

	/** Themes by position: name, colour, saved key and style. */
	public static final String[] themeItems = { "Blue", "Green", "Red", "Purple" };
	/**
	 * The theme arrays are parallel, so every one of them must keep the same length and order.
	 */
	public static final int[] themeColors = { R.color.theme_blue, R.color.theme_green, R.color.theme_red,
			R.color.theme_purple };
	public static final String[] themeKeys = { "blue", "green", "red", "purple" };
	private static final int[] themeStyles = { R.style.Theme_Blue, R.style.Theme_Green, R.style.Theme_Red,
			R.style.Theme_Purple };

	/** Lock wallpapers; the wallpaper preference is 1-based into this array. */
	public static final int[] wallpaperResIds = { R.drawable.wallpaper_1, R.drawable.wallpaper_2,
			R.drawable.wallpaper_3, R.drawable.wallpaper_4 };

	/** The style of the saved theme; "blue" when none is saved. */
	public static int getThemeStyle() {
		// Reads through AppLockApplication's instance, so this works only after the application's
		// onCreate.
		String key = new PreferenceStore(AppLockApplication.getInstance()).getString(R.string.pref_key_theme, "blue");
		for (int i = 0; i < themeKeys.length; i++) {
			if (themeKeys[i].equals(key)) {
				return themeStyles[i];
			}
		}
		// A saved key that matches no entry falls back to the first style.
		return themeStyles[0];
	}

	public static int getThemeResId() {
		return getThemeStyle();
	}

	/** Opens the app's store page, in the store app or else in a browser. */
	public static void openStore(Context context, String packageName) {
		try {
			// The market scheme needs an app that handles it; without one,
			// ActivityNotFoundException sends the same page to the https address.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public static void share(Context context, String title, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		// The chooser lets the user pick the sharing app each time.
		context.startActivity(Intent.createChooser(intent, title));
	}
}
