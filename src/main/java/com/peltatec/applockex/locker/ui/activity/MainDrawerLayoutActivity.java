/*
 * Sets the saved theme, shows the Settings screen on first creation, and swaps the content between
 * Settings and Theme when a drawer item is tapped. It also starts AppLockService whenever the
 * activity is created with app lock enabled.
 */
package com.peltatec.applockex.locker.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.peltatec.applockex.locker.lock.AppLockService;
import com.peltatec.applockex.locker.ui.fragment.SettingFragment;
import com.peltatec.applockex.locker.ui.fragment.ThemeFragment;
import com.peltatec.applockex.locker.util.AppTools;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

/**
 * Main screen: the Settings or the Theme screen, chosen in the drawer.
 */
public class MainDrawerLayoutActivity extends FragmentActivity implements View.OnClickListener {

    /** Set when this activity finishes to come back in a new theme. */
    public boolean themeChanged = false;

    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the views inflate
        // with the manifest's theme.
        setTheme(AppTools.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_setting).setOnClickListener(this);
        findViewById(R.id.menu_theme).setOnClickListener(this);
        // Only on first creation; after a recreation the fragment manager restores the screen that
        // was shown.
        if (savedInstanceState == null) {
            showScreen(new SettingFragment());
        }
        // Runs on every creation; starting a service that is already running only delivers another
        // onStartCommand.
        if (new PreferenceStore(this).getBoolean(R.string.pref_key_enable_applock, R.bool.pref_def_enable_applock)) {
            AppLockService.start(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Any view other than menu_theme shows Settings.
        showScreen(view.getId() == R.id.menu_theme ? new ThemeFragment() : new SettingFragment());
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void showScreen(Fragment fragment) {
        // replace removes whichever screen is in content_frame before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
