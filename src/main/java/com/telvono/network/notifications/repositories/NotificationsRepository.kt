package com.telvono.network.notifications.repositories

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.InvitationsResponse
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.data.NotificationsCountResponse
import com.telvono.network.notifications.data.NotificationsResponse
import com.telvono.network.notifications.data.UnreadItemsCount
import com.telvono.network.notifications.webservices.NotificationWebService
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's notifications, invitations and unread counts, shared by the notifications
 * tab, the bottom navigation badges and the one-minute refresh ([NotificationsRefreshRunnable]).
 * Notifications are paged by the earliest timestamp of the last page.
 */
class NotificationsRepository(@JvmField val webService: NotificationWebService) {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The pending one-minute refresh, or null when none is scheduled. */
    @JvmField
    var refreshRunnable: NotificationsRefreshRunnable? = null

    /** Set while the app is in the background, so the refresh does not schedule itself again. */
    var isStopped = false

    private val unreadCount = MutableLiveData(UnreadItemsCount())
    val notificationsData = MutableLiveData<List<NotificationItem>>()
    val invitationsData = MutableLiveData<ResultState<List<InvitationItem>>>()
    val hasMorePages = MutableLiveData(false)
    val canLoadMore = MutableLiveData(false)

    private val notifications = ArrayList<NotificationItem>()
    private var offsetTimestamp = ""
    private var loading = false
    private val gson = Gson()

    fun getUnreadCountLiveData(): LiveData<UnreadItemsCount> = unreadCount

    private fun updateUnreadCount(update: (UnreadItemsCount) -> Unit) {
        val count = (unreadCount.value ?: UnreadItemsCount()).copy()
        update(count)
        unreadCount.postValue(count)
    }

    /** Asks the server for the unread notifications, inbox threads and invitations. */
    fun checkUnreads(context: Context?) {
        if (!BehanceUserManager.instance.isLoggedIn()) return
        webService.getNotificationsCount().enqueue(CountCallback { count ->
            updateUnreadCount { it.unreadNotificationsCount = count }
        })
        webService.getInboxThreadsNotificationsCount().enqueue(CountCallback { count ->
            updateUnreadCount { it.unreadInboxThreadsCount = count }
        })
        getInvitations(context)
    }

    /** Marks every notification read on the server and clears the notifications badge. */
    fun clearUnreads(context: Context?) {
        webService.clearNotifications().enqueue(ResultCallback({}, {}))
        updateUnreadCount {
            it.unreadNotificationsCount = 0
            it.unreadInvitationsCount = 0
        }
    }

    /**
     * Loads the first page, or with [loadMore] the page after the last one loaded. A load already
     * running, or a next page the server has not announced, is not requested.
     */
    fun load(context: Context?, loadMore: Boolean) {
        if (loading || (loadMore && hasMorePages.value != true)) return
        loading = true
        val offset = if (loadMore) offsetTimestamp else ""
        webService.getNotifications(offset, PER_PAGE).enqueue(object : Callback<NotificationsResponse> {
            override fun onResponse(call: Call<NotificationsResponse>, response: Response<NotificationsResponse>) {
                loading = false
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    onLoadFailed()
                    return
                }
                if (!loadMore) notifications.clear()
                for (item in body.notificationsList) {
                    item.parseNotificationData(gson)
                    notifications.add(item)
                }
                offsetTimestamp = body.earliestTimestamp
                val more = body.hasMore == 1
                hasMorePages.postValue(more)
                canLoadMore.postValue(more)
                notificationsData.postValue(ArrayList(notifications))
            }

            override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
                loading = false
                onLoadFailed()
            }
        })
    }

    private fun onLoadFailed() {
        hasMorePages.postValue(false)
        canLoadMore.postValue(false)
        notificationsData.postValue(ArrayList(notifications))
    }

    /** Loads the first page again; with [clearUnreads] the notifications are also marked read. */
    fun refresh(context: Context?, clearUnreads: Boolean) {
        if (clearUnreads) clearUnreads(context)
        loading = false
        load(context, false)
        checkUnreads(context)
    }

    /** Fetches the pending invitations into [invitationsData] and the invitations badge. */
    fun getInvitations(context: Context?) {
        invitationsData.postValue(ResultState.Loading())
        webService.getInvitations().enqueue(object : Callback<InvitationsResponse> {
            override fun onResponse(call: Call<InvitationsResponse>, response: Response<InvitationsResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    invitationsData.postValue(ResultState.Success(body.invitations))
                    updateUnreadCount { it.unreadInvitationsCount = body.invitations.size }
                } else {
                    invitationsData.postValue(ResultState.Error(response.message()))
                }
            }

            override fun onFailure(call: Call<InvitationsResponse>, t: Throwable) {
                invitationsData.postValue(ResultState.Error(t.message))
            }
        })
    }

    fun acceptInvitation(invitationId: Int, onRefused: () -> Any?, onAccepted: () -> Any?, onFailed: () -> Any?) {
        webService.updateInvitation(invitationId)
            .enqueue(AcceptInvitationCallback(invitationId, onRefused, onAccepted, onFailed))
    }

    fun declineInvitation(invitationId: Int, onFailed: () -> Any?, onDeclined: () -> Any?) {
        webService.deleteInvitation(invitationId)
            .enqueue(DeclineInvitationCallback(invitationId, onFailed, onDeclined))
    }

    /** Accepts the invitation; [onDone] runs once the server has answered, whatever the answer. */
    fun acceptInvitation(invitationId: Int, context: Context?, onDone: () -> Any?) {
        acceptInvitation(invitationId, onDone, onDone, onDone)
    }

    /** Declines the invitation; [onDone] runs once the server has answered, whatever the answer. */
    fun declineInvitation(invitationId: Int, context: Context?, onDone: () -> Any?) {
        declineInvitation(invitationId, onDone, onDone)
    }

    private class CountCallback(val onCount: (Int) -> Unit) : Callback<NotificationsCountResponse> {
        override fun onResponse(call: Call<NotificationsCountResponse>, response: Response<NotificationsCountResponse>) {
            val body = response.body()
            if (response.isSuccessful && body != null) onCount(body.count)
        }

        override fun onFailure(call: Call<NotificationsCountResponse>, t: Throwable) {}
    }

    private class ResultCallback(val onSuccess: () -> Unit, val onFailed: () -> Unit) : Callback<BaseApiResponse> {
        override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
            if (response.isSuccessful) onSuccess() else onFailed()
        }

        override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
            onFailed()
        }
    }

    companion object {
        private const val PER_PAGE = 20

        @Volatile
        private var instance: NotificationsRepository? = null

        @JvmStatic
        fun getInstance(): NotificationsRepository =
            instance ?: synchronized(this) {
                instance ?: NotificationsRepository(
                    WebServiceGenerator.createService(NotificationWebService::class.java)
                ).also { instance = it }
            }
    }
}
