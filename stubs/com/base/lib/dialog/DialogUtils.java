package com.base.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the base library's dialogs: an AlertDialog with OK and Cancel.
 */
public class DialogUtils {

	public static AlertDialog showConfirmDialog(Context context, String title, String message,
			DialogInterface.OnClickListener onConfirm, DialogInterface.OnClickListener onCancel) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, onConfirm)
				.setNegativeButton(android.R.string.cancel, onCancel).show();
	}
}
