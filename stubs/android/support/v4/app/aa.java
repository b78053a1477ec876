package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder as HelperService calls it, under its
 * shrunk names. Each call hands on to the served {@link NotificationCompat.Builder}.
 */
public class aa {

	public static class d {
		private final NotificationCompat.Builder builder;

		public d(Context context) {
			builder = new NotificationCompat.Builder(context);
		}

		/** Small icon. */
		public d a(int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		/** Content title. */
		public d a(CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		/** Content text. */
		public d b(CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		/** Time shown with the notification. */
		public d a(long when) {
			builder.setWhen(when);
			return this;
		}

		/** Intent sent when the notification is tapped. */
		public d a(PendingIntent intent) {
			builder.setContentIntent(intent);
			return this;
		}

		/** Auto-cancel on tap. */
		public d a(boolean autoCancel) {
			builder.setAutoCancel(autoCancel);
			return this;
		}

		/** Builds the notification. */
		public Notification a() {
			return builder.build();
		}
	}
}
