package com.base.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the base library's intent helpers.
 */
public class IntentUtils {

	public static void startActivity(Context context, Class<?> activityClass, Bundle extras) {
		Intent intent = new Intent(context, activityClass);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}

	/** The system screen that uninstalls the package. */
	public static Intent getUninstallIntent(String packageName) {
		return new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
	}
}
