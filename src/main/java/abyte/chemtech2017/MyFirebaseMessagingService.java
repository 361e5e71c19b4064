package abyte.chemtech2017;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.b.ae;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void a(com.google.firebase.messaging.a remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a());
        if (remoteMessage.b() != null) {
            Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.b().a());
            sendNotification(remoteMessage.b().a());
        }

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means this PendingIntent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ae.d notificationBuilder = new ae.d(this)
                .a(R.mipmap.ic_launcher)
                .a("Firebase Push Notification")
                .b(messageBody)
                .a(true)
                .a(defaultSoundUri)
                .a(pendingIntent);

// Sets the big view "big text" style and supplies the
// text that will be displayed in the detail area
// of the expanded notification.
        notificationBuilder.a(new ae.c()

                .a(messageBody));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification ID is fixed at 0, so each new message replaces the previous
        // notification rather than adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
    }
}
