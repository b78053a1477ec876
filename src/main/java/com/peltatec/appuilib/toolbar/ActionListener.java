/*
 * Callback that Toolbar calls with the tapped view.
 */
package com.peltatec.appuilib.toolbar;

import android.view.View;

/**
 * Hears a tap on the toolbar's action button.
 */
public interface ActionListener {
	void onAction(View view);
}
