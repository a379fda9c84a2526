package com.telvono.network.ui.utils

import com.telvono.network.asynctasks.GetUserNotificationsAsyncTask
import com.telvono.network.asynctasks.params.GetUserDetailsForNotificationAsyncTaskParams
import com.telvono.network.asynctasks.params.GetUserNotificationsAsyncTaskParams
import com.telvono.network.dto.UserNotificationsResultDTO
import com.telvono.network.interfaces.listeners.IGetUserNotificationsAsyncTaskListener
import com.telvono.network.notifications.repositories.NotificationsRepository
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Keeps the signed-in user's notifications up to date while a subscriber (the main screen) is
 * started: [startUpdates] checks for new ones every minute through [NotificationsRepository],
 * whose unread counts drive the badges. Also loads the list of notifications for the headless
 * fragment of the notifications screen.
 */
class BehanceUserNotificationsDataManager private constructor() : IGetUserNotificationsAsyncTaskListener {

    /** A screen that wants the notifications checked while it is started. */
    interface CheckForNewNotificationsCallbacks

    interface GetNotificationsCallbacks {
        fun onNotificationsDMGetNotificationsSuccess(
            notificationsResult: UserNotificationsResultDTO?,
            params: GetUserNotificationsAsyncTaskParams?
        )

        fun onNotificationsDMGetNotificationsFailure(exception: Exception?, params: GetUserNotificationsAsyncTaskParams?)

        fun onNotificationGetUserDetailsSuccess(params: GetUserDetailsForNotificationAsyncTaskParams?)

        fun onNotificationsDMGetNotificationsCancelled(params: GetUserNotificationsAsyncTaskParams?)
    }

    val callbacks: MutableList<CheckForNewNotificationsCallbacks> = ArrayList()

    /** The repeating check started by [startUpdates], until cancelled. */
    var scheduledTask: ScheduledFuture<*>? = null

    /** The check running now, if any. */
    var fetchTask: Future<*>? = null

    private var getNotificationsCallbacks: GetNotificationsCallbacks? = null
    private var getNotificationsTask: GetUserNotificationsAsyncTask? = null
    private var userNotificationsResult: UserNotificationsResultDTO? = null
    private var pendingParams: GetUserNotificationsAsyncTaskParams? = null

    fun startUpdates() {
        if (scheduledTask == null) {
            scheduledTask = executor.scheduleWithFixedDelay(
                { refreshNotifications() }, REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS
            )
        }
    }

    fun refreshNotifications() {
        fetchTask = executor.submit { NotificationsRepository.getInstance().checkUnreads(null) }
    }

    fun setGetNotificationsCallbacks(callbacks: GetNotificationsCallbacks?) {
        getNotificationsCallbacks = callbacks
    }

    fun getUserNotificationsResult(): UserNotificationsResultDTO? = userNotificationsResult

    /** The notifications have been seen: they are marked read and the badge cleared. */
    fun resetUnreadNotificationsCount() {
        userNotificationsResult?.unreadCount = 0
        NotificationsRepository.getInstance().clearUnreads(null)
    }

    /** An invitation has been answered: the unread counts are checked again. */
    fun decrementInvitationsCount() {
        NotificationsRepository.getInstance().checkUnreads(null)
    }

    fun loadUserNotificationsFromServer(params: GetUserNotificationsAsyncTaskParams?) {
        pendingParams = params
        getNotificationsTask = GetUserNotificationsAsyncTask(this).also { it.execute(params) }
    }

    fun cancelGetUserNotificationsAsyncTask() {
        getNotificationsTask?.let {
            it.cancel(true)
            getNotificationsCallbacks?.onNotificationsDMGetNotificationsCancelled(pendingParams)
        }
        getNotificationsTask = null
    }

    override fun onGetUserNotificationsSuccess(
        userNotificationsResult: UserNotificationsResultDTO?,
        getUserNotificationsAsyncTaskParams: GetUserNotificationsAsyncTaskParams?
    ) {
        getNotificationsTask = null
        this.userNotificationsResult = userNotificationsResult
        getNotificationsCallbacks?.onNotificationsDMGetNotificationsSuccess(
            userNotificationsResult, getUserNotificationsAsyncTaskParams
        )
    }

    override fun onGetUserNotificationsFailure(exception: Exception?) {
        getNotificationsTask = null
        getNotificationsCallbacks?.onNotificationsDMGetNotificationsFailure(exception, pendingParams)
    }

    companion object {
        private const val REFRESH_SECONDS = 60L

        private val executor = Executors.newSingleThreadScheduledExecutor()

        private val sharedInstance by lazy { BehanceUserNotificationsDataManager() }

        @JvmStatic
        fun getInstance(): BehanceUserNotificationsDataManager = sharedInstance
    }
}
