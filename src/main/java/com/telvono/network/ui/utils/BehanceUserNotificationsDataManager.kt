package com.telvono.network.ui.utils

import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.network.notifications.repositories.NotificationsRefreshRunnable
import com.telvono.network.notifications.repositories.NotificationsRepository
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Checks the signed-in user's unread counters for the screens subscribed in [callbacks]: once on
 * [refreshNotifications], and every minute after [startUpdates]. The counts land in
 * [NotificationsRepository], whose live data the badges observe.
 */
class BehanceUserNotificationsDataManager private constructor() {

    /** Implemented by the screens that follow the unread counters. */
    interface CheckForNewNotificationsCallbacks

    val callbacks: MutableList<CheckForNewNotificationsCallbacks> = CopyOnWriteArrayList()

    /** The repeating check, or null when none is scheduled. */
    var scheduledTask: ScheduledFuture<*>? = null

    /** The check that is running now, or null. */
    var fetchTask: Future<*>? = null

    private val executor = Executors.newSingleThreadScheduledExecutor()

    fun startUpdates() {
        if (scheduledTask == null) {
            scheduledTask = executor.scheduleWithFixedDelay(
                { refreshNotifications() }, UPDATE_INTERVAL_SECONDS, UPDATE_INTERVAL_SECONDS, TimeUnit.SECONDS
            )
        }
    }

    fun refreshNotifications() {
        fetchTask = executor.submit(
            NotificationsRefreshRunnable(NotificationsRepository.getInstance(), BehanceFoundation.context, 1)
        )
    }

    companion object {
        private const val UPDATE_INTERVAL_SECONDS = 60L

        private val instance by lazy { BehanceUserNotificationsDataManager() }

        @JvmStatic
        fun getInstance(): BehanceUserNotificationsDataManager = instance
    }
}
