/*
 * Callback through which a lock view reports whether a complete input matched its saved code.
 */
package com.peltatec.applockbase.view;

/**
 * Hears what a lock view's input comes to.
 */
public interface LockEventListener {
	/** The input matched the saved code. */
	void onUnlock();

	/** The input did not match the saved code. */
	void onError();

	void onEvent(int lockType, int eventCode);
}
