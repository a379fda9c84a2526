/*
 * Runs as the WorkManager job enqueued for a scheduled local notification and posts the
 * Notification stored for that job's id in AdobeEngagementPushNotificationStore.
 */
package com.adobe.engagementsdk;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class AdobeEngagementPushNotificationScheduler extends Worker {

    Notification notification;

    public AdobeEngagementPushNotificationScheduler(@NonNull Context context,
                                                    @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The notification stored under this work request's id is read when WorkManager creates
        // the worker. It comes from in-memory state only.
        notification = AdobeEngagementPushNotificationStore.getInstance().getNotification(getId());
    }

    @Override
    public Result doWork() {
        final Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // The notification is null when nothing was stored under this id, for example after the
        // process restarted and the in-memory store was emptied. The job then fails and posts
        // nothing.
        if (notification == null) {
            return Result.failure();
        }
        // Uses the same tag and time-based id as immediately posted notifications.
        notificationManagerCompat.notify(AdobeEngagementInternal.getApplicationName(context), (int) System.currentTimeMillis(), notification);
        return Result.success();
    }
}
