/*
 * Builds and posts one of two fixed notifications, chosen by an id. A subclass supplies
 * buildNotification, which turns a NotificationData of title, description and image resource into
 * a Notification. showNotification registers the channel on Android O and later, fills the data
 * from string and drawable resources, builds the notification and posts it under the subclass's
 * notification id. Any throwable raised along the way is caught and discarded.
 */
package com.quaveria.event_notifications.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;


import com.frameme.photoeditor.collagemaker.effects.R;
import com.quaveria.event_notifications.RandomVal;
import com.quaveria.event_notifications.RunnerNotifier;
import com.quaveria.event_notifications.model.NotificationData;

import kotlin.ResultKt;

public abstract class Notifier {
    /**
     * Set once in the constructor; used both to register the channel and to post the notification.
     */
    public final NotificationManager notificationManager;

    public Notifier(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    /**
     * Called by showNotification with data already filled from resources; implementations turn its
     * title, description and image into the Notification that is posted.
     */
    public abstract Notification buildNotification(NotificationData data);

    public final void showNotification(Context context, Integer id) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationManager notificationManager = this.notificationManager;

            // Notification channels exist only from API 26 (O). On older versions the notification
            // is posted without registering a channel.
            if (sdkInt >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(((RunnerNotifier) this).notificationChannelId, ((RunnerNotifier) this).notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            Log.d("Notifier", "showNotification:notiLockscreenCountry " + RandomVal.notiLockscreenCountry + " ");
            Log.d("Notifier", "showNotification:id " + id + " ");

            // Only ids 1 and 2 post anything; null or any other value, such as 3, shows nothing.
            // The null check must come first because id == 1 unboxes the Integer.
            if (id != null && id == 1) {
                NotificationData data = new NotificationData(
                        context.getString(R.string.notification_title_1),
                        context.getString(R.string.notification_description_1),
                        R.drawable.notification_image_one
                );
                Notification notification = buildNotification(data);
                Log.d("Notifier", "showNotification: Called");
                // Both branches post under the same notificationId, so a later call replaces the
                // earlier notification instead of adding a second one.
                notificationManager.notify(((RunnerNotifier) this).notificationId, notification);
            } else if (id != null && id == 2) {
                NotificationData data2 = new NotificationData(
                        context.getString(R.string.notification_title_2),
                        context.getString(R.string.notification_description_2),
                        R.drawable.notification_image_two
                );
                Notification notification = buildNotification(data2);
                Log.d("Notifier", "showNotification: Called");
                notificationManager.notify(((RunnerNotifier) this).notificationId, notification);
            }
        } catch (Throwable e) {
            // Any failure is wrapped and discarded, so showing a notification never throws
            ResultKt.createFailure(e);
        }
    }
}
