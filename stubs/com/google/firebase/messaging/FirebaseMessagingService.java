/*
 * Stand-in for FCM's service base class (see FirebaseMessaging): a message is handed to
 * onMessageReceived by whoever delivers it (here the start or a test, as Play services would).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
