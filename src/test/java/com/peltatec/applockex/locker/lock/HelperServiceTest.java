/*
 * Checks what HelperService does once it is created and started. It posts a notification with a
 * fixed title and text whose tap opens the main screen. It then leaves the foreground, removes the
 * notification and stops itself. A NotificationManager shadow keeps the last posted notification,
 * because it is already removed by the time startCommand returns.
 */
package com.peltatec.applockex.locker.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HelperServiceTest.PostedNotification.class)
public class HelperServiceTest {

    /** Keeps the last notification posted, which the service removes again at once. */
    @Implements(NotificationManager.class)
    public static class PostedNotification extends ShadowNotificationManager {
        /**
         * The field is static, so the test reads it without reaching the shadow instance. Nothing
         * clears it between tests.
         */
        static Notification last;

        @Implementation
        protected void notify(String tag, int id, Notification notification) {
            last = notification;
            // Calling super keeps ShadowNotificationManager's own record of the posted
            // notification.
            super.notify(tag, id, notification);
        }
    }

    @Test
    public void postsTheNotificationThenRemovesItAndStops() {
        // Flags 0 and start id 1.
        HelperService service = Robolectric.buildService(HelperService.class).create().startCommand(0, 1).get();
        Notification notification = PostedNotification.last;
        assertEquals("App Lock", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your apps are locked", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainDrawerLayoutActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        ShadowService shadow = shadowOf(service);
        // Together these three show stopForeground with notification removal and then stopSelf.
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.getNotificationShouldRemoved());
        assertTrue(shadow.isStoppedBySelf());
    }
}
