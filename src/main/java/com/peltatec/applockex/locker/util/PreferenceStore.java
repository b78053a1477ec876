/*
 * Wraps the default shared preferences so callers pass resource ids for keys and boolean defaults.
 * The getters resolve the key text through the Context. put returns an uncommitted editor that
 * save then commits.
 */
package com.peltatec.applockex.locker.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.stephen.applockpro.R;

import java.util.Collections;
import java.util.Set;

/**
 * The app's default shared preferences, with keys and defaults given as resource ids.
 */
public class PreferenceStore {

	private final Context context;
	private final SharedPreferences prefs;

	public PreferenceStore(Context context) {
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public boolean getBoolean(int keyResId, int defBoolResId) {
		// The default comes from a boolean resource, not a literal.
		return prefs.getBoolean(context.getString(keyResId), context.getResources().getBoolean(defBoolResId));
	}

	public String getString(int keyResId) {
		return getString(keyResId, null);
	}

	public String getString(int keyResId, String defValue) {
		return prefs.getString(context.getString(keyResId), defValue);
	}

	public int getInt(int keyResId, int defValue) {
		return prefs.getInt(context.getString(keyResId), defValue);
	}

	public Set<String> getStringSet(int keyResId) {
		// A missing key gives an empty set, never null.
		return prefs.getStringSet(context.getString(keyResId), Collections.<String>emptySet());
	}

	/** 1 is the numeric password, 2 the pattern. */
	public int getLockType() {
		// Defaults to 1, the numeric password, when no type is saved.
		return getInt(R.string.pref_key_lock_type, 1);
	}

	/** An editor holding the value; {@link #save} commits it. */
	public SharedPreferences.Editor put(int keyResId, Object value) {
		String key = context.getString(keyResId);
		SharedPreferences.Editor editor = prefs.edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			// Every other value, null included, is stored as its String.valueOf text; null becomes
			// "null".
			editor.putString(key, String.valueOf(value));
		}
		return editor;
	}

	public static void save(SharedPreferences.Editor editor) {
		// commit writes at once and blocks until the write is done.
		editor.commit();
	}
}
