/*
 * Schedules and cancels the periodic WorkManager jobs that run
 * BehanceForYouWeeklyNotificationWorker. schedule enqueues a 7-day request whose first run falls
 * on the next Monday at 10:00, and scheduleRecurringNotification uses a caller-given tag and
 * interval. Each path also writes a Boolean under the tag in "WEEKLY_NOTIFICATION_PREFS", which
 * isScheduled reads back to decide whether old work must be cancelled first.
 */
package com.telvono.network.notifications.local

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel.NotificationSchedule
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object BehanceForYouWeeklyNotificationScheduler {

    @JvmStatic
    fun isScheduled(context: Context, tag: String): Boolean {
        // Returns false for any tag never written, so a fresh install counts as not scheduled.
        val sharedPref = context.getSharedPreferences("WEEKLY_NOTIFICATION_PREFS", Context.MODE_PRIVATE)
        return sharedPref.getBoolean(tag, false)
    }

    @JvmStatic
    fun cancelWeekly(context: Context) {
        // schedule adds this fixed tag and sets the MONDAY flag, so this call undoes both.
        WorkManager.getInstance(context).cancelAllWorkByTag("behance_for_you_weekly_notification")
        val sharedPref = context.getSharedPreferences("WEEKLY_NOTIFICATION_PREFS", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(NotificationSchedule.MONDAY.tag, false).apply()
    }

    @JvmStatic
    fun cancelForTag(context: Context, tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
        val sharedPref = context.getSharedPreferences("WEEKLY_NOTIFICATION_PREFS", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(tag, false).apply()
    }

    @JvmStatic
    fun schedule(context: Context, showWelcomeNotification: Boolean) {

        // When showWelcomeNotification is true, the gatekeeper check is skipped and scheduling
        // always goes ahead.
        if (!showWelcomeNotification) {
            // Checking for local notification feature gatekeeper.
            BehanceGatekeeperUtil.getInstance()
            // A true value for "disableLocalNotification" means the feature is off, so weekly work
            // is cancelled and nothing new is enqueued.
            val isLocalNotificationsDisabled = BehanceGatekeeperUtil
                .isFeatureEnabledInPrefs(context.getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE), "disableLocalNotification")

            // Cancel and return if local notifications shouldn't be enabled.
            if (isLocalNotificationsDisabled) {
                cancelWeekly(context)
                return
            }
        }
        val schedule = NotificationSchedule.MONDAY

        // enqueue does not create unique work, so without this cancel each call would add another
        // periodic request and the notification would fire once per copy.
        if (isScheduled(context, schedule.tag)) {
            cancelWeekly(context)
        }

        val zoneId = TimeZone.getDefault().toZoneId()
        val now = LocalDateTime.now(zoneId)
        //setting initial delay
        val initialDelay = Duration.between(
            now,
            now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).withHour(10).withMinute(0).withSecond(0)
                .atZone(zoneId)
        )

        val notificationWorker = PeriodicWorkRequestBuilder<BehanceForYouWeeklyNotificationWorker>(
            7,
            TimeUnit.DAYS
        ).setInitialDelay(initialDelay.seconds, TimeUnit.SECONDS)
        val workRequest = notificationWorker.addTag("behance_for_you_weekly_notification")
            .build()

        WorkManager.getInstance(context).enqueue(workRequest)
        val sharedPref = context.getSharedPreferences("WEEKLY_NOTIFICATION_PREFS", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(schedule.tag, true).apply()
    }

    /** Repeats the For You notification every [duration] [timeUnit] under [tag], which cancelForTag clears. */
    @JvmStatic
    fun scheduleRecurringNotification(context: Context, tag: String, duration: Long, timeUnit: TimeUnit) {
        // Clearing the tag first leaves a single request under it after each call; WorkManager
        // raises intervals below its 15-minute minimum to that minimum.
        cancelForTag(context, tag)
        val workRequest = PeriodicWorkRequestBuilder<BehanceForYouWeeklyNotificationWorker>(duration, timeUnit)
            .addTag(tag)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
        context.getSharedPreferences("WEEKLY_NOTIFICATION_PREFS", Context.MODE_PRIVATE)
            .edit().putBoolean(tag, true).apply()
    }
}
