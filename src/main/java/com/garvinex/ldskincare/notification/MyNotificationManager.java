package com.garvinex.ldskincare.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.auth.SplashActivity;
import com.garvinex.ldskincare.utils.SharedPrefManager;

/**
 * Process-wide single instance that builds and posts notifications.
 */
public class MyNotificationManager {

    private final String TAG = "MyNotificationManager";
    private static MyNotificationManager mInstance;
    private Context mCtx;

    private MyNotificationManager(Context context) {
        mCtx = context;

    }

    /**
     * The first caller's context is kept for the life of the process, and contexts passed later
     * are ignored. The service passes the application context.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    /**
     * getActiveNotifications needs API 23, so older devices always report false.
     */
    public boolean haveNotifications() {
        NotificationManager m_notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        if ((m_notificationManager == null)) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            StatusBarNotification[] m_notifications = m_notificationManager.getActiveNotifications();
            return m_notifications.length > 0;
        }
        return false;
    }

    public void displayNotification(String title, String body,String url_,int requestType) {
        // Called on every display. Re-registering an existing channel id does not create a second
        // channel.
        createNotificationChannel(mCtx);
        // A notification with a url opens the link; any other opens the app.
        Intent intent = url_ == null || url_.isEmpty() ? new Intent(mCtx, SplashActivity.class) : new Intent(Intent.ACTION_VIEW, Uri.parse(url_));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 means notifications with the same target share one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes it each time; each url is a target of its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // "L&D" must match the channel id registered in createNotificationChannel.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mCtx,"L&D")
                .setSmallIcon(R.mipmap.ic_notification)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mCtx);

        // Posting with an id that is already showing replaces that notification, so distinct ids
        // keep notifications separate.
        notificationManager.notify(SharedPrefManager.getInstance().getIDForNewNotification(), mBuilder.build());
    }



    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "chanel";
            String description = context.getString(R.string.channel_description_notific);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("L&D", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }
}
