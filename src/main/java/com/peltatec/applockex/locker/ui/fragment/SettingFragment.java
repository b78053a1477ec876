/*
 * Builds the settings screen from fragment_setting and keeps its switches in step with stored
 * preferences and the device admin state. onCreateView runs initViews, initData and bindListeners
 * in that order, so the switches get their stored values before this fragment becomes their
 * listener, and that first setup writes nothing back. Clicks and switch changes both land here,
 * and the handler tells the source apart by comparing the view with the saved fields. It then
 * saves a preference, starts or stops the lock service, opens another screen, or requests or drops
 * device admin. onResume re-reads the lock type and admin status.
 */
package com.peltatec.applockex.locker.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.base.lib.admin.DeviceAdminHelper;
import com.base.lib.dialog.DialogUtils;
import com.base.lib.util.IntentUtils;
import com.peltatec.applockex.locker.util.AppTools;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.peltatec.applockex.locker.lock.AppLockService;
import com.peltatec.applockex.locker.service.DeviceReceiver;
import com.peltatec.applockex.locker.ui.AppLockApplication;
import com.peltatec.applockex.locker.ui.activity.SecurityActivity;
import com.peltatec.appuilib.view.SwitchView;
import com.stephen.applockpro.R;

public class SettingFragment extends Fragment implements View.OnClickListener, SwitchView.OnCheckedChangeListener {

    public static boolean visible = false;

    private View changeLockTypeView;
    private View uninstallButton;
    private View changeLockPwView;
    private TextView lockTypeText;
    private SwitchView appLockSwitch;
    private View rateView;
    private View shareView;
    private SwitchView vibrationSwitch;
    private SwitchView relockAfterScreenOffSwitch;
    private SwitchView uninstallSwitch;
    private ImageView backButton;

    private PreferenceStore prefs;

    /**
     * Built in initData against DeviceReceiver. The uninstall switch and the uninstall button both
     * go through it, and the switch is redrawn from its isAdminActive result.
     */
    private DeviceAdminHelper deviceAdminHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View settingView = inflater.inflate(R.layout.fragment_setting, null);
        initViews(settingView);
        initData();
        bindListeners();
        return settingView;
    }

    protected void initViews(View settingView) {
        changeLockTypeView = settingView.findViewById(R.id.setting_change_lock_type);
        changeLockPwView = settingView.findViewById(R.id.setting_change_lock_pw);
        rateView = settingView.findViewById(R.id.btn_rate);
        shareView = settingView.findViewById(R.id.btn_share);
        lockTypeText = (TextView) settingView.findViewById(R.id.setting_curr_lock_type);

        appLockSwitch = (SwitchView) settingView.findViewById(R.id.setting_switch_app_lock);
        vibrationSwitch = (SwitchView) settingView.findViewById(R.id.setting_switch_vibration);
        relockAfterScreenOffSwitch = (SwitchView) settingView.findViewById(R.id.setting_switch_lock_when_screen_off);
        uninstallSwitch = (SwitchView) settingView.findViewById(R.id.setting_switch_lock_uninstall);
        backButton = (ImageView) settingView.findViewById(R.id.iv_back);
        uninstallButton = settingView.findViewById(R.id.btn_uninstall);
    }

    protected void initData() {
        // Every click and switch handler writes through prefs, so it is created here, ahead of
        // bindListeners.
        prefs = new PreferenceStore(getActivity());
        appLockSwitch.setChecked(prefs.getBoolean(R.string.pref_key_enable_applock, R.bool.pref_def_enable_applock));
        relockAfterScreenOffSwitch.setChecked(prefs.getBoolean(R.string.pref_key_relock_after_screenoff, R.bool.pref_def_relock_after_screenoff));
        vibrationSwitch.setChecked(prefs.getBoolean(R.string.pref_key_vibrate, R.bool.pref_def_vibrate));
        // A stored lock type of 1 shows Password, and any other value, including 0, shows Pattern;
        // refreshLockType repeats this mapping.
        String type = (prefs.getLockType() == 1) ? "Password" : "Pattern";
        lockTypeText.setText(type);

        deviceAdminHelper = new DeviceAdminHelper(getActivity(), DeviceReceiver.class);
        // Needs deviceAdminHelper from the line above, because the switch state is read from it.
        refreshUninstallSwitch();
    }

    protected void bindListeners() {
        changeLockTypeView.setOnClickListener(this);
        changeLockPwView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        appLockSwitch.setOnCheckedChangeListener(this);
        vibrationSwitch.setOnCheckedChangeListener(this);
        relockAfterScreenOffSwitch.setOnCheckedChangeListener(this);
        uninstallSwitch.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(this);
        uninstallButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields set in initViews. A view not listed
        // falls through every branch and nothing happens.
        if (view == changeLockTypeView) {
            IntentUtils.startActivity(getActivity(), SecurityActivity.class, null);
        } else if (view == changeLockPwView) {
            // nothing to do for this entry
        } else if (view == rateView) {
            // The rated flag is saved before the store is opened, so it is already recorded even
            // if openStore throws.
            PreferenceStore.save(prefs.put(R.string.pref_key_has_rate, Boolean.valueOf(true)));
            AppTools.openStore(getActivity(), getActivity().getPackageName());
        } else if (view == shareView) {
            String title = getResources().getString(R.string.str_share_title);
            String content = getResources().getString(R.string.str_share_content);
            // The package name is appended straight after the share text with no separator, so the
            // shared message ends with this app's package name.
            content += getActivity().getPackageName();
            AppTools.share(getActivity(), title, content);
        } else if (view == backButton) {
            getActivity().onBackPressed();

        } else if (view == uninstallButton) {
            // Confirming first drops device admin rights, since Android will not uninstall an app
            // whose device admin is still active, and then schedules the system uninstall screen.
            DialogUtils.showConfirmDialog(getActivity(), "Notice", "Are you sure to uninstall " + getActivity().getString(R.string.application_name),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deviceAdminHelper.removeAdmin();
                            // The uninstall intent is posted through the button's message queue to
                            // run 300 ms later, instead of being started inside the dialog
                            // callback.
                            uninstallButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = IntentUtils.getUninstallIntent(getActivity().getPackageName());
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(AppLockApplication.getInstance(), "You can go to Setting uninstall this app now, thank you for your using", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, 300);

                        }
                    }, null);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean checked) {
        if (switchView == vibrationSwitch) {
            PreferenceStore.save(prefs.put(R.string.pref_key_vibrate, Boolean.valueOf(checked)));
        } else if (switchView == relockAfterScreenOffSwitch) {
            PreferenceStore.save(prefs.put(R.string.pref_key_relock_after_screenoff, Boolean.valueOf(checked)));
        } else if (switchView == appLockSwitch) {
            // Turning the switch on saves the flag and always calls start. Turning it off saves
            // the flag and calls stop only when isRunning reports the service as running.
            if (checked) {
                PreferenceStore.save(prefs.put(R.string.pref_key_enable_applock, Boolean.valueOf(true)));
                AppLockService.start(getActivity());
            } else {
                PreferenceStore.save(prefs.put(R.string.pref_key_enable_applock, Boolean.valueOf(false)));
                if (AppLockService.isRunning(getActivity())) {
                    Log.d("", "toggleService() Service is running, now stopping");
                    AppLockService.stop(getActivity());
                }
            }
        } else if (switchView == uninstallSwitch) {
            // Each branch acts only when the switch and the admin state disagree: on with admin
            // inactive asks the user to grant admin, and off with admin active removes it. When
            // refreshUninstallSwitch sets the switch to the current admin state, both guards are
            // false, so a callback from that setChecked changes nothing.
            if (checked && !deviceAdminHelper.isAdminActive()) {
                deviceAdminHelper.requestAdmin(getString(R.string.prevent_uninstall));
            } else if (!checked && deviceAdminHelper.isAdminActive()) {
                deviceAdminHelper.removeAdmin();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from SecurityActivity or from the admin request prompt passes through
        // onResume. The lock type label and the uninstall switch are therefore re-read from
        // storage and from the admin helper.
        refreshLockType();
    }

    public void refreshLockType() {
        String type = (prefs.getLockType() == 1) ? "Password" : "Pattern";
        lockTypeText.setText(type);
        refreshUninstallSwitch();
    }

    private void refreshUninstallSwitch() {
        // Nothing is updated while the host activity is finishing. Otherwise the switch mirrors
        // isAdminActive exactly.
        if (!getActivity().isFinishing()) {
            uninstallSwitch.setChecked(deviceAdminHelper.isAdminActive());
        }
    }

}
