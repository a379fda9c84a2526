/*
 * Runs as the periodic job enqueued by BehanceForYouWeeklyNotificationScheduler and posts the
 * weekly For You reminder. doWork checks two app preferences and the notification permission, then
 * builds the notification with optional sound and a tap action that opens
 * BehanceLinkHandlerActivity. It reports success on every branch.
 */
package com.telvono.network.notifications.local

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telvono.becore.utils.PermissionHelper
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.R
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity

class BehanceForYouWeeklyNotificationWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    private val workerContext: Context = context

    override fun doWork(): Result {
        val context = applicationContext
        // Push notifications and the For You weekly setting must both be on; each defaults to true
        // when never stored.
        if (BehanceAppPreferencesManager.getInstance(context)
                .getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true) &&
            BehanceAppPreferencesManager.getInstance(context)
                .getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_FOR_YOU_WEEKLY, true)
        ) {

            // Without permission, the job skips posting but still returns success.
            if (PermissionHelper.hasNotificationPermission(workerContext)) {
                val notificationCompatBuilder = NotificationCompat.Builder(
                    workerContext,
                    "com.telvono.network.gcm"
                )
                notificationCompatBuilder.setSmallIcon(R.drawable.ic_for_you_notification)
                notificationCompatBuilder.setContentTitle(
                    workerContext.getString(R.string.weekly_local_notification_title)
                )
                notificationCompatBuilder.setStyle(NotificationCompat.BigTextStyle())
                notificationCompatBuilder.setContentText(workerContext.getString(R.string.weekly_local_notification_description))
                notificationCompatBuilder.setAutoCancel(true)
                // Sound is added only when the notification-sound preference is on, which also
                // defaults to true.
                if (BehanceAppPreferencesManager.getInstance(context)
                        .getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, true)
                ) {
                    notificationCompatBuilder.setSound(
                        RingtoneManager.getDefaultUri(
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                    )
                }
                val intent = Intent(workerContext, BehanceLinkHandlerActivity::class.java)
                // NEW_TASK is needed to start an activity from a non-activity context such as this
                // worker.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Marks the launch as coming from this local notification.
                intent.putExtra("local_notif_extra", true)
                notificationCompatBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        workerContext, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                val notification: Notification = notificationCompatBuilder.build()
                val notificationManager =
                    workerContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id makes each weekly post replace the previous one if it is still
                // showing.
                notificationManager.notify(12301230, notification)
            }
        }
        // Returning success even when nothing was posted keeps WorkManager from retrying, and the
        // periodic request stays scheduled.
        return Result.success()
    }
}
