/*
 * Tests the settings screen inside MainDrawerLayoutActivity. Its switches show and write
 * preferences, and the app-lock switch starts and stops AppLockService. The uninstall switch asks
 * for or removes device admin rights for DeviceReceiver. Its entries open the security screen, the
 * store page, a share chooser and the uninstaller. setUp saves vibrate on and lock type 2 before
 * the activity starts. It then drops the AppLockService start queued by creation, so each check
 * sees only its own starts.
 */
package com.peltatec.applockex.locker.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peltatec.applockex.locker.lock.AppLockService;
import com.peltatec.applockex.locker.service.DeviceReceiver;
import com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivity;
import com.peltatec.applockex.locker.ui.activity.SecurityActivity;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.peltatec.appuilib.view.SwitchView;
import com.stephen.applockpro.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private Application app;
    private PreferenceStore prefs;
    private MainDrawerLayoutActivity activity;
    private DevicePolicyManager policyManager;
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(app);
        PreferenceStore.save(prefs.put(R.string.pref_key_vibrate, true));
        PreferenceStore.save(prefs.put(R.string.pref_key_lock_type, 2));
        policyManager = app.getSystemService(DevicePolicyManager.class);
        admin = new ComponentName(app, DeviceReceiver.class);
        activity = Robolectric.setupActivity(MainDrawerLayoutActivity.class);
        shadowOf(activity).getNextStartedService();
    }

    private SwitchView switchView(int id) {
        return (SwitchView) activity.findViewById(id);
    }

    private boolean pref(int keyResId) {
        // Every key is read with the vibrate key's default. That matters only for keys not yet
        // written, and each key checked here is written just before its check.
        return prefs.getBoolean(keyResId, R.bool.pref_def_vibrate);
    }

    @Test
    public void switchesShowAndSaveTheirPreferences() {
        assertTrue(switchView(R.id.setting_switch_vibration).isChecked());
        // Relock after screen-off was never saved, so its switch starts off.
        assertFalse(switchView(R.id.setting_switch_lock_when_screen_off).isChecked());
        assertTrue(switchView(R.id.setting_switch_app_lock).isChecked());
        // Lock type 2 from setUp shows as Pattern.
        assertEquals("Pattern", ((TextView) activity.findViewById(R.id.setting_curr_lock_type)).getText().toString());

        switchView(R.id.setting_switch_vibration).performClick();
        switchView(R.id.setting_switch_lock_when_screen_off).performClick();
        assertFalse(pref(R.string.pref_key_vibrate));
        assertTrue(pref(R.string.pref_key_relock_after_screenoff));

        // A running AppLockService is set up first, and starts already queued on the application
        // are cleared. The stop and start below are then the switch's own.
        Robolectric.setupService(AppLockService.class);
        shadowOf(app).clearStartedServices();
        switchView(R.id.setting_switch_app_lock).performClick();
        assertFalse(pref(R.string.pref_key_enable_applock));
        // Turning the switch off records a stop of AppLockService, and turning it back on records
        // a start.
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        switchView(R.id.setting_switch_app_lock).performClick();
        assertTrue(pref(R.string.pref_key_enable_applock));
        assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void uninstallSwitchRequestsAndRemovesDeviceAdmin() {
        switchView(R.id.setting_switch_lock_uninstall).performClick();
        // With no admin active, the tap opens the add-device-admin screen naming DeviceReceiver.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // The admin is marked active as if the user had accepted, so the next tap removes it.
        shadowOf(policyManager).setActiveAdmin(admin);
        switchView(R.id.setting_switch_lock_uninstall).performClick();
        assertFalse(policyManager.isAdminActive(admin));
    }

    @Test
    public void entriesOpenTheirScreens() {
        activity.findViewById(R.id.setting_change_lock_type).performClick();
        assertEquals(SecurityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_rate).performClick();
        // The rate entry stores has_rate as true before opening the store page for this package.
        assertTrue(pref(R.string.pref_key_has_rate));
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, and its text ends with this package's id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
    }

    @Test
    public void uninstallConfirmsRemovesAdminThenOpensTheUninstaller() {
        shadowOf(policyManager).setActiveAdmin(admin);
        activity.findViewById(R.id.btn_uninstall).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This idle runs what the confirm button posts, which removes the admin. The uninstaller
        // intent is read only after a further 300 ms of fake time.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(policyManager.isAdminActive(admin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstaller is an ACTION_DELETE intent whose data is a package: uri for this app.
        assertEquals("package:" + app.getPackageName(), uninstall.getDataString());
    }
}
