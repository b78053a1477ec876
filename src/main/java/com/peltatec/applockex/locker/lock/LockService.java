/*
 * Draws a full-screen password or pattern lock over other apps as a window added through
 * WindowManager, driven by start intents. A hide intent or a package-changed intent for another
 * package dismisses the view; any other intent is stored and its extras decide the lock type,
 * theme, wallpaper, orientation and target package. When the target is another app, the service
 * binds to AppLockService, and a correct code asks it to unlock that package. Dismissal hides the
 * view after a 300 ms delay and then stops the service, so each show lasts one start-to-stop
 * cycle.
 */
package com.peltatec.applockex.locker.lock;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sdk.analytics.core.AnalyticsEvent;
import com.sdk.analytics.core.AnalyticsTracker;
import com.sdk.theme.core.ThemeUtils;
import com.peltatec.applockbase.view.LockEventListener;
import com.peltatec.applockbase.view.LockView;
import com.peltatec.applockbase.view.PasswordLockView;
import com.peltatec.applockbase.view.PatternLockView;
import com.peltatec.applockex.locker.util.AppTools;
import com.peltatec.applockex.locker.util.PackageHelper;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.peltatec.appuilib.promotion.Trace;
import com.stephen.applockpro.R;

public class LockService extends Service implements View.OnKeyListener {

	private static final String TAG = LockService.class.getSimpleName();
	private static final String CLASS_NAME = LockService.class.getName();

	/**
	 * A compare intent locks a target app and shows its icon and name, while a create intent sets
	 * showLock and showDetails to false on the options.
	 */
	public static final String ACTION_COMPARE = CLASS_NAME + ".action.compare";
	public static final String ACTION_CREATE = CLASS_NAME + ".action.create";
	/**
	 * 重新加載某個App的配置信息.
	 */
	private static final String ACTION_NOTIFY_PACKAGE_CHANGED = CLASS_NAME
			+ ".action.notify_package_changed";

	public static final String EXTRA_TARGET_PACKAGENAME = CLASS_NAME
			+ ".extra.target_packagename";

	/**
	 * Carries a serialized LockOptions; when absent, options are built from the service context.
	 */
	private static final String EXTRA_OPTIONS = CLASS_NAME + ".extra.options";
	private static final String ACTION_HIDE = CLASS_NAME + ".action.hide";
	private Intent intent;
	private WindowManager windowManager;
	private String action;
	private LockOptions lockOptions;
	private String targetPackage;
	private LockView lockView;
	private WindowManager.LayoutParams layoutParams;

	/**
	 * Only HIDDEN and SHOWN are assigned here; showView and handleViewHidden use this to know
	 * whether lockView is attached to the window.
	 */
	private ViewState viewState = ViewState.HIDDEN;
	/**
	 * Tracks binding to AppLockService: NOT_BOUND to BINDING on bind, BOUND on connect, UNBINDING
	 * on disconnect; onDestroy unbinds unless NOT_BOUND.
	 */
	private ServiceState serviceState = ServiceState.NOT_BOUND;
	private AppLockService appLockService;

	private Handler handler = new Handler();
	/**
	 * The binder is cast to AppLockBinder, so the bound service must return that type.
	 */
	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(final ComponentName name,
				final IBinder binder) {
			Log.v(TAG, "Service bound (mServiceState=" + serviceState + ")");
			final AppLockService.AppLockBinder lockBinder = (AppLockService.AppLockBinder) binder;
			appLockService = lockBinder.getService();
			serviceState = ServiceState.BOUND;
		}

		@Override
		public void onServiceDisconnected(final ComponentName name) {
			Log.v(TAG, "Unbound service (mServiceState=" + serviceState + ")");
			serviceState = ServiceState.UNBINDING;
		}
	};

	/**
	 * Builds the lock view for the current options and adds it to the window.
	 */
	private void showView() {
		// Order matters: the old view is removed before options are reread, the new view is themed
		// before it is added, and app info is filled after it is attached. Type 1 gives a password
		// view and type 2 a pattern view, each given the matching saved code from the options.
		Trace.log("show view");
        if (windowManager == null) {
            windowManager  = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
		Log.v(TAG, "called showView (mViewState=" + viewState + ")");

		// Removing an attached view first stops a rebuild, such as one after a configuration
		// change, from stacking a second lock window.
		if (viewState != ViewState.HIDDEN) {
			Log.w(TAG, "called showView but was not hidden");
			windowManager.removeView(lockView);
		}
		initFromIntent();

		switch (lockOptions.type) {
		case 1:
			lockView = new PasswordLockView(getApplicationContext());
			lockView.setSaveCode(lockOptions.numericSaveCode);
			break;
		case 2:
			lockView = new PatternLockView(getApplicationContext());
			lockView.setSaveCode(lockOptions.patternSaveCode);
			break;
		// Any other type keeps whatever lockView was already set.
		default:
			break;
		}
		lockView.setOnKeyListener(this);
		lockView.setFocusable(true);
		lockView.setFocusableInTouchMode(true);

		applyViewTheme(lockOptions);
		applyWallpaper();

		lockView.setAppLockEvent(new LockEventListener() {
			@Override
			public void onUnlock() {
				// A correct entry goes through unlockApp; a wrong one only plays the input error
				// animation and leaves the view up.
				unlockApp();
			}

			@Override
			public void onError() {
				final Animation anim = AnimationUtils.loadAnimation(LockService.this,
						R.anim.input_error_anim);
				lockView.playAnimation(anim);
			}

			@Override
			public void onEvent(int lockType, int eventCode) {
			}

		});

		windowManager.addView(lockView, layoutParams);
		updateAppInfo();

		viewState = ViewState.SHOWN;
	}

	/**
	 * Themed assets are used only when the dynamic theme preference is on and the chosen theme
	 * package is installed; otherwise the view keeps its own defaults. The view is cast to the
	 * subclass that matches the type, so type 1 must be a PasswordLockView and type 2 a
	 * PatternLockView.
	 */
	private void applyViewTheme(LockOptions lockOptions) {
		PreferenceStore store = new PreferenceStore(this);
		final boolean isUseDynamicTheme = store.getBoolean(
				R.string.pref_key_is_use_dynamic_theme,
				R.bool.pref_def_is_use_dynamic_theme);
		final String currentThemePackageName = store
				.getString(R.string.pref_key_current_theme);

		boolean useInstalledTheme = isUseDynamicTheme ? ThemeUtils
				.isThemeInstalled(this, currentThemePackageName) : false;

		if (lockOptions.type == 2) {
			if (useInstalledTheme) {
				Bitmap pattern_dot_normal = ThemeUtils.getBitmap(this,
						currentThemePackageName, R.drawable.pattern_dot_normal);
				Bitmap pattern_dot_selected = ThemeUtils
						.getBitmap(this, currentThemePackageName,
								R.drawable.pattern_dot_selected);
				int pattern_path_color = ThemeUtils.getColor(this,
						currentThemePackageName, R.color.pattern_path_color);
				float pattern_path_width = ThemeUtils.getDimension(this,
						currentThemePackageName, R.dimen.pattern_path_width);
				((PatternLockView) lockView).setPatternStyle(pattern_dot_normal,
						pattern_dot_selected, pattern_path_color,
						(int) pattern_path_width);
			}
		} else if (lockOptions.type == 1) {
			if (useInstalledTheme) {// 数字键盘
				// Index i holds the drawable for digit i, so numbers[0] is the 0 key through
				// numbers[9] for 9.
				int[] nums = { R.drawable.num_button0, R.drawable.num_button1,
						R.drawable.num_button2, R.drawable.num_button3,
						R.drawable.num_button4, R.drawable.num_button5,
						R.drawable.num_button6, R.drawable.num_button7,
						R.drawable.num_button8, R.drawable.num_button9 };
				Drawable[] numbers = new Drawable[10];
				for (int i = 0; i < nums.length; i++) {
					numbers[i] = ThemeUtils.getDrawable(this,
							currentThemePackageName, nums[i]);
				}
				((PasswordLockView) lockView).setKeyboardNumDrawableArr(numbers);// 设置主题数字键盘
				Drawable d1 = ThemeUtils.getDrawable(this,
						currentThemePackageName,
						R.drawable.password_input_index_point_normal);
				Drawable d2 = ThemeUtils.getDrawable(this,
						currentThemePackageName,
						R.drawable.password_input_index_point_selected);
				((PasswordLockView) lockView).setInputPointDrawables(d1, d2);	
			}
		}
		if (useInstalledTheme) {// 应用主题
			int color = ThemeUtils.getColor(this, currentThemePackageName,
					R.color.locked_app_title_color);
			lockView.setAppNameColor(color);
			
			boolean show_app_title = ThemeUtils.getBoolean(this,
					currentThemePackageName, R.bool.show_app_title);
			// The app name is hidden only when the theme says so; otherwise its visibility is left
			// as it was.
			if (!show_app_title) {
				lockView.setAppNameVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public SharedPreferences getSharedPreferences (String name, int mode) {	
		return super.getSharedPreferences(name, mode);
	}

	/**
	 * Uses the same theme check as applyViewTheme. Without an installed theme, the wallpaper
	 * preference defaults to 4; a nonzero value w picks wallpaperResIds[w - 1], so 4 gives index
	 * 3, and 0 means a plain color from the theme's theme_color attribute.
	 */
	private void applyWallpaper() {
		PreferenceStore preferenceStore = new PreferenceStore(this);
		final boolean isUseDynamicTheme = preferenceStore.getBoolean(
				R.string.pref_key_is_use_dynamic_theme,
				R.bool.pref_def_is_use_dynamic_theme);
		final String currentThemePackageName = preferenceStore
				.getString(R.string.pref_key_current_theme);

		boolean useInstalledTheme = isUseDynamicTheme ? ThemeUtils
				.isThemeInstalled(this, currentThemePackageName) : false;

		if (useInstalledTheme) {
			Drawable background_image = ThemeUtils.getDrawable(this,
					currentThemePackageName, R.drawable.bg_password_lock);
			lockView.setLockWallpaperDrawable(background_image);
		} else {
			int wallpaper = preferenceStore.getInt(R.string.pref_key_wallpaper,
					4);
			if (wallpaper != 0) {
				lockView.setLockWallpaperResource(AppTools.wallpaperResIds[wallpaper - 1]);
			} else {
				int themeResId = AppTools.getThemeResId();
				// This reads the theme set in onStartCommand, so that setTheme call must come
				// first.
				TypedArray ta = getTheme().obtainStyledAttributes(themeResId,
						new int[] { R.attr.theme_color });
				int colorResId = ta.getResourceId(0, 0);
				lockView.setLockWallpaperColor(getResources().getColor(
						colorResId));
				ta.recycle();
			}
		}
	}

	/**
	 * Builds the intent without starting it; startCompare sends it.
	 */
	public static Intent createCompareIntent(final Context context,
			final String packageName) {
		final Intent intent = new Intent(context, LockService.class);
		intent.setAction(ACTION_COMPARE);
		intent.putExtra(EXTRA_TARGET_PACKAGENAME, packageName);
		return intent;
	}

	/**
	 * Asks the service to hide the lock view.
	 */
	public static void sendHideIntent(final Context context) {
		final Intent intent = new Intent(context, LockService.class);
		intent.setAction(ACTION_HIDE);
		context.startService(intent);
	}

	public static void startCompare(final Context context,
			final String packageName) {
		context.startService(createCompareIntent(context, packageName));
	}

	@SuppressLint("InlinedApi")
	private static int getLandscapeOrientation() {
		// Sensor landscape, which allows both landscape directions, is used from Gingerbread on;
		// older versions get fixed landscape.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
			return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		Log.d(TAG, "onConfigChange");
		// The view is rebuilt from the stored intent so it matches the new configuration.
		if (viewState == ViewState.SHOWING || viewState == ViewState.SHOWN) {
			showView();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(TAG, "onDestroy (mServiceState=" + serviceState + ")");

		if (serviceState != ServiceState.NOT_BOUND) {
			Log.v(TAG, "onDestroy unbinding");
			unbindService(serviceConnection);
			serviceState = ServiceState.NOT_BOUND;
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Back leaves the lock without unlocking; during a compare, dismiss(false) goes to the
		// home screen. Returning true consumes every key, so none reach other handlers.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss(false);
			break;

		default:
			break;
		}
		
		return true;
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags,
			final int startId) {

		// The theme is set on every start because applyWallpaper resolves theme attributes from
		// it.
		setTheme(AppTools.getThemeResId());
		if (intent != null) {
			Log.d(TAG, "action: " + intent.getAction());
			if (ACTION_HIDE.equals(intent.getAction())) {
				dismiss(true);
			} else if (ACTION_NOTIFY_PACKAGE_CHANGED.equals(intent.getAction())) {
				final String packageName = intent
						.getStringExtra(EXTRA_TARGET_PACKAGENAME);
				// A package-changed notice dismisses the lock unless it names this app's own
				// package; a null name also dismisses.
				if (packageName == null
						|| !getPackageName().equals(packageName)) {
					dismiss(true);
				}
			} else {
				// Any other action, including compare and create, is kept so initFromIntent can
				// read it during showView.
				this.intent = intent;
				showView();
			}
		}
		return START_NOT_STICKY;
	}

	/**
	 * 
	 * Dismiss the lockView.
	 * 
	 * @param locked
	 *            when false while comparing, the home screen is shown
	 *            before the view is hidden.
	 */
	private void dismiss(final boolean locked) {
		// Only a compare dismissed without unlocking sends the user home, so the locked app is not
		// left showing. The delay gives the home launch time to appear before the lock is removed.
		if (!locked && ACTION_COMPARE.equals(action)) {
			// go back to home pager.
			final Intent home = new Intent(Intent.ACTION_MAIN);
			home.addCategory(Intent.CATEGORY_HOME);
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(home);
		}
		// Hide the view after a short delay.
		handler.postDelayed(new Runnable() {
			public void run() {
				hideView();
			}
		}, 300);
	}

	/**
	 * Maps the orientation preference string to an ActivityInfo constant; an unknown or null value
	 * gives -1, which is SCREEN_ORIENTATION_UNSPECIFIED.
	 */
	private int getScreenOrientation() {
		final String portraitMode = getString(R.string.pref_val_orientation_portrait);
		final String autoSwitchMode = getString(R.string.pref_val_orientation_auto_rotate);
		final String landscapeMode = getString(R.string.pref_val_orientation_landscape);
		int orientation = -1;
		if (portraitMode.equals(lockOptions.orientation)) {
			orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else if (landscapeMode.equals(lockOptions.orientation)) {
			orientation = getLandscapeOrientation();
		} else if (autoSwitchMode.equals(lockOptions.orientation)) {
			orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
		}
		return orientation;
	}

	private void hideView() {
		Log.v(TAG, "called hideView (mViewState=" + viewState + ")");
		handleViewHidden();
	}

	private void handleViewHidden() {
		Log.v(TAG, "called onViewHidden (mViewState=" + viewState + ")");
		// The check keeps removeView from running on a view that is not attached; stopSelf runs in
		// either case.
		if (viewState != ViewState.HIDDEN) {
			viewState = ViewState.HIDDEN;
			windowManager.removeView(lockView);
		}
		stopSelf();
	}

	@Override
	public void onStart(final Intent intent, final int startId) {
		super.onStart(intent, startId);
	}

	/**
	 * Returns false with no intent or no action, leaving earlier options and layout params in
	 * place. A null target package does not equal the app's own package, so it also causes a bind.
	 */
	private boolean initFromIntent() {
		if (intent == null) {
			return false;
		}

		action = intent.getAction();
		if (action == null) {
			Log.w(TAG, "Finishing: No action specified");
			return false;
		}

		if (intent.hasExtra(EXTRA_OPTIONS)) {
			lockOptions = (LockOptions) intent.getSerializableExtra(EXTRA_OPTIONS);
		} else {
			lockOptions = new LockOptions(this);
		}
		targetPackage = intent.getStringExtra(EXTRA_TARGET_PACKAGENAME);

		if (!getPackageName().equals(targetPackage)) {
			// Bind to AppLockService so the target package can be unlocked.
			final Intent bindIntent = new Intent(this, AppLockService.class);
			// Binding starts only from NOT_BOUND, so repeated shows do not bind twice.
			if (serviceState == ServiceState.NOT_BOUND) {
				Log.v(TAG, "Binding service (mServiceState=" + serviceState
						+ ")");
				serviceState = ServiceState.BINDING;
				bindService(bindIntent, serviceConnection, 0);
			} else {
				Log.v(TAG,
						"Not binding service in afterInflate (mServiceState="
								+ serviceState + ")");
			}
		}

		// The lock is shown only for a non-create action on another app, for example a compare for
		// some other package; create, or a target of this app itself, turns it off.
		if (!ACTION_CREATE.equals(action)
				&& !getPackageName().equals(targetPackage)) {
			lockOptions.showLock = true;
		} else {
			lockOptions.showLock = false;
		}

		if (ACTION_CREATE.equals(action)) {
			lockOptions.showDetails = false;
		}

		final int windowType;
		// API 19 to 24 inclusive use TYPE_TOAST; older and newer versions use TYPE_PHONE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
			windowType = WindowManager.LayoutParams.TYPE_TOAST;
		} else {
			windowType = WindowManager.LayoutParams.TYPE_PHONE;
		}

		final int windowFlags;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			windowFlags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_FULLSCREEN
					| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
					| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
		} else {
			// From KitKat on, translucent status and navigation bars are added so the lock can
			// draw behind them.
			windowFlags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_FULLSCREEN
					| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
					| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
		}

		layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT, windowType, windowFlags,
				PixelFormat.TRANSLUCENT);
		layoutParams.screenOrientation = getScreenOrientation();
		return true;
	}

	private void updateAppInfo() {
		// Only compare shows the target app's icon and label; if its ApplicationInfo cannot be
		// loaded, the icon is hidden.
		if (ACTION_COMPARE.equals(action)) {
			lockView.setAppIconVisibility(View.VISIBLE);
			final ApplicationInfo appInfo = PackageHelper.getApplicationInfo(targetPackage,
					this);
			if (appInfo != null) {
				final String label = appInfo.loadLabel(getPackageManager())
						.toString();
				final Drawable drawable = appInfo.loadIcon(getPackageManager());
				lockView.setAppIcon(drawable);
				lockView.setAppName(label);
			} else {
				lockView.setAppIconVisibility(View.GONE);
			}

		}
	}

	private void unlockApp() {
		// A null target or this app's own package only dismisses, with the own-package case
		// recorded as an analytics event. For another package, unlocking needs the bound
		// AppLockService; if it is not bound, only a warning is logged. The view is dismissed in
		// every case.
		if (targetPackage == null) {
			dismiss(true);
		} else if (targetPackage.equals(getPackageName())) {
			AnalyticsTracker.getInstance().track(
					AnalyticsEvent.create("notification_unlock_app"));
			dismiss(true);
		} else {
			if (serviceState == ServiceState.BOUND) {
				appLockService.unlockPackage(targetPackage);
			} else {
				Log.w(TAG, "Not bound to lockservice (mServiceState="
						+ serviceState + ")");
			}
			dismiss(true);
		}
	}

	private enum ViewState {
		SHOWING, SHOWN, HIDING, HIDDEN
	}

	private enum ServiceState {
		NOT_BOUND, BINDING, BOUND, UNBINDING
	}
}
