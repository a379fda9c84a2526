/*
 * Maps each NotificationSchedule toggle onto BehanceForYouWeeklyNotificationScheduler calls to
 * check, schedule or cancel that schedule. MONDAY goes through the weekly schedule and
 * cancelWeekly paths. Every other entry is scheduled as a recurring notification from its tag,
 * duration and time unit, and cancelled by tag. Each entry's tag is the key used to ask whether it
 * is scheduled.
 */
package com.telvono.network.settings.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.telvono.network.notifications.local.BehanceForYouWeeklyNotificationScheduler
import java.util.concurrent.TimeUnit

class LocalNotificationViewModel : ViewModel() {
    fun getCurrentNotificationScheduleValue(context: Context, notificationSchedule: NotificationSchedule): Boolean {
        return BehanceForYouWeeklyNotificationScheduler.isScheduled(context, notificationSchedule.tag)
    }

    /**
     * True schedules the entry and false cancels it, choosing the weekly or tag-based cancel the
     * same way scheduleNotification chooses how to schedule.
     */
    fun onEnabledChanged(context: Context, notificationSchedule: NotificationSchedule, newValue: Boolean) {
        if (newValue) {
            scheduleNotification(context, notificationSchedule)
        } else {
            if (notificationSchedule == NotificationSchedule.MONDAY) {
                BehanceForYouWeeklyNotificationScheduler.cancelWeekly(context)
            } else {
                BehanceForYouWeeklyNotificationScheduler.cancelForTag(context, notificationSchedule.tag)
            }
        }
    }

    private fun scheduleNotification(context: Context, notificationSchedule: NotificationSchedule) {
        if (notificationSchedule == NotificationSchedule.MONDAY) {
            BehanceForYouWeeklyNotificationScheduler.schedule(context, true)
        } else {
            BehanceForYouWeeklyNotificationScheduler.scheduleRecurringNotification(
                context,
                notificationSchedule.tag,
                notificationSchedule.duration,
                notificationSchedule.timeUnit
            )
        }
    }

    fun isMondayScheduled(context: Context): Boolean = BehanceForYouWeeklyNotificationScheduler.isScheduled(context, NotificationSchedule.MONDAY.tag)

    /**
     * The tag identifies the scheduled work, and duration with timeUnit gives the repeat interval;
     * for example, ONE_HOUR repeats every 1 hour. MONDAY's duration and unit are not passed on by
     * scheduleNotification.
     */
    enum class NotificationSchedule(val tag: String, val duration: Long, val timeUnit: TimeUnit) {
        MONDAY("Every Monday at 10 AM", 7, TimeUnit.DAYS),
        ONE_WEEK("One Week", 7, TimeUnit.DAYS),
        ONE_DAY("One Day", 1, TimeUnit.DAYS),
        ONE_HOUR("One Hour", 1, TimeUnit.HOURS),
        FIFTEEN_MINUTES("Fifteen Minutes", 15, TimeUnit.MINUTES),
    }
}
