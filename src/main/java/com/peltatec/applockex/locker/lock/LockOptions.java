/*
 * Snapshot of the lock settings read once in the constructor, so later preference changes are not
 * seen. It is Serializable, so it can travel in an Intent extra.
 */
package com.peltatec.applockex.locker.lock;

import android.content.Context;

import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

import java.io.Serializable;

/**
 * How the lock looks and what it compares against, read from the preferences.
 */
public class LockOptions implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 1 is the numeric password, 2 the pattern. */
	public int type;
	/**
	 * Null when no code is saved, since getString defaults to null.
	 */
	public String numericSaveCode;
	public String patternSaveCode;
	/** One of the pref_val_orientation_* values, or null. */
	public String orientation;
	/**
	 * Not read from the preferences: showLock starts false and showDetails starts true.
	 */
	public boolean showLock;
	public boolean showDetails = true;

	public LockOptions(Context context) {
		PreferenceStore store = new PreferenceStore(context);
		type = store.getLockType();
		numericSaveCode = store.getString(R.string.pref_key_password);
		patternSaveCode = store.getString(R.string.pref_key_pattern);
		orientation = store.getString(R.string.pref_key_orientation);
	}
}
