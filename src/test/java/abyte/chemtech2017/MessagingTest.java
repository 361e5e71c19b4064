/*
 * Tests the app's Firebase services by delivering their intents as the system would. deliver
 * resolves the service class that the manifest names for the action, then creates, starts and
 * destroys it under Robolectric. The two message tests read what was posted to
 * NotificationManager, and the token test reads what the instance-id service logged.
 */
package abyte.chemtech2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Test
    public void eachPushMessageReplacesNotificationZeroThatOpensTheApp() {
        // Two messages with bodies are sent; the second must replace the first, so one
        // notification is left and it shows the later text.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("body", "First news"));
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("body", "Room changed"));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        // Looked up by id 0, the id both posts must use for the second to replace the first.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Firebase Push Notification", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Room changed", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Room changed", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // With auto-cancel, a tap on the notification also removes it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);

        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        // FLAG_ONE_SHOT lets the pending intent be sent only once.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_ONE_SHOT) != 0);
        Intent opened = shadowOf(tap).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // CLEAR_TOP reuses a MainActivity already in the task by closing the activities above it,
        // instead of stacking another one.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aDataOnlyMessageShowsNoNotification() {
        // This message has no body extra, and for it the service must post nothing.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender"));

        NotificationManager manager =
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void tokenRefreshLogsThatATokenArrived() {
        deliver(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));

        // Only the first log entry for the tag is read; it must say only that a token was there,
        // so the token value itself is never compared.
        assertEquals("Refreshed token received: true",
                ShadowLog.getLogsForTag("MyFirebaseIIDService").get(0).msg);
    }

    /** Starts the service that the manifest names for the intent, as the system does. */
    @SuppressWarnings("unchecked")
    private static void deliver(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        // Limits resolution to this app, so the service found is the one this manifest declares
        // for the action.
        intent.setPackage(context.getPackageName());
        // With no service declared for the action, resolveService gives null and this line throws.
        String name = context.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        try {
            Class<? extends Service> service = (Class<? extends Service>) Class.forName(name);
            // startCommand(0, 1) passes no flags and start id 1, as a first start would; destroy
            // then runs onDestroy to end the service.
            Robolectric.buildService(service, intent).create().startCommand(0, 1).destroy();
        } catch (ClassNotFoundException e) {
            // A manifest that names a class that is not on the classpath fails the test as an
            // assertion.
            throw new AssertionError(e);
        }
    }
}
