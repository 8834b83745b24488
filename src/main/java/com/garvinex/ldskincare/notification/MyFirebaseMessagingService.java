package com.garvinex.ldskincare.notification;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.database.ldtext.LDDatabase;
import com.garvinex.ldskincare.database.notifications.NotificationPojo;
import com.garvinex.ldskincare.database.notifications.NotificationsRepository;

import java.util.Date;
import java.util.Objects;

/**
 * Receives pushed messages, shows them, and stores only those with a notification payload.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "TAG";
    private final String DATA_KEY = "key1";
    private final String MESSAGE_KEY = "message";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MyLog.d(TAG," NEW NOTIFICATION RECEIVED !!!!!-----------------");
        MyLog.d(TAG, "From: " + remoteMessage.getFrom());
        String topic = "";
        String url = "";
        // Check if message contains a DATA payload.
        int type = 0;
        // In the data payload, the "message" value becomes the stored topic. Only when "key1" is
        // present is a notification shown here, with type 1. This branch stores no record and
        // sends no broadcast.
        if (remoteMessage.getData().size() > 0) {
            MyLog.d(TAG, "Message data payload: " + remoteMessage.getData());
            topic = remoteMessage.getData().get(MESSAGE_KEY);
            if(remoteMessage.getData().containsKey(DATA_KEY) && remoteMessage.getData().get(DATA_KEY) != null) {
                url = remoteMessage.getData().get(DATA_KEY);
                Log.e(TAG, "Got url: " + url);
                type = 1;
                // An absent title or body becomes "". A key present with a null value passes null
                // through.
                String body = !remoteMessage.getData().containsKey("body") ? "":remoteMessage.getData().get("body");
                String title = !remoteMessage.getData().containsKey("title") ? "":remoteMessage.getData().get("title");
                MyNotificationManager.getInstance(getApplicationContext()).displayNotification(title,body,url,type);
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            MyLog.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            String title = Objects.requireNonNull(remoteMessage.getNotification()).getTitle();
            // A message may come without a body; it is shown and stored as "".
            String body = remoteMessage.getNotification().getBody() == null ? "" : remoteMessage.getNotification().getBody();

            // A link inside the body is split off and used as the notification url
            if(body.contains("https")) {
                int indexStart = body.indexOf("https");
                String text = body.substring(0,indexStart);
                url = body.substring(indexStart,body.length()).trim();
                body = text;
            }
            // type is 1 only if the data branch found "key1"; otherwise it is 0.
            MyNotificationManager.getInstance(getApplicationContext()).displayNotification(title,body,url,type);
            NotificationPojo notificationPojo = new NotificationPojo();
            notificationPojo.setBody(body);
            // The stored title and topic are never null: a message may come without them.
            notificationPojo.setTitle(title == null ? "" : title);
            notificationPojo.setTopic(topic == null ? "" : topic);
            // This records the sender's send time, not the time the message was received.
            notificationPojo.setTime(new Date(remoteMessage.getSentTime()));

            NotificationsRepository notificationsRepository = new NotificationsRepository(LDDatabase.getInstance(MyFirebaseMessagingService.this).notificationsDao());
            notificationsRepository.saveNotification(notificationPojo);

            // Tells local receivers registered for this action that a new record was saved.
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("123456789"));

        }
    }

    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM registration
     * token is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(String token) {
        // The token is only logged here.
        MyLog.d(TAG, "Refreshed token: " + token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
