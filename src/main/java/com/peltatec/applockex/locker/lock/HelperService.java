/*
 * Shows a notification that opens the main drawer activity, briefly puts the service in the
 * foreground with it, then removes it again and stops, all within one start command.
 */
package com.peltatec.applockex.locker.lock;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivity;
import com.stephen.applockpro.R;

public class HelperService extends Service {
	private static final int FOREGROUND_NOTIFY_ID = 11259186;

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags,
			final int startId) {
		// Tapping the notification opens MainDrawerLayoutActivity; request code 0 and no flags are
		// used.
		final PendingIntent launchIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, MainDrawerLayoutActivity.class), 0);
		final String title = getString(R.string.notification_title);
		final String label = getString(R.string.notification_state_locked);

		final NotificationCompat.Builder builder = new NotificationCompat.Builder(
				this);
		builder.setSmallIcon(R.drawable.app_icon);
		builder.setContentTitle(title);
		builder.setContentText(label);
		builder.setWhen(System.currentTimeMillis());
		builder.setContentIntent(launchIntent);
		builder.setAutoCancel(true);

		Log.d("", "Starting fg");
		final Notification notification = builder.build();
		// Foreground status is taken and then at once dropped with stopForeground(true), which
		// also removes the notification. stopSelf then ends the service, and START_NOT_STICKY
		// keeps the system from restarting it after that.
		startForeground(FOREGROUND_NOTIFY_ID, notification);

		stopForeground(true);
		stopSelf();
		return START_NOT_STICKY;
	}
}
