package com.base.lib.admin;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the base library's device-admin helper, handing on to DevicePolicyManager.
 */
public class DeviceAdminHelper {
	private final Activity activity;
	private final ComponentName admin;
	private final DevicePolicyManager policyManager;

	public DeviceAdminHelper(Activity activity, Class<?> receiverClass) {
		this.activity = activity;
		admin = new ComponentName(activity, receiverClass);
		policyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
	}

	public boolean isAdminActive() {
		return policyManager.isAdminActive(admin);
	}

	/** Opens the system screen that asks the user to activate the admin receiver. */
	public void requestAdmin(String explanation) {
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, explanation);
		activity.startActivity(intent);
	}

	public void removeAdmin() {
		policyManager.removeActiveAdmin(admin);
	}
}
