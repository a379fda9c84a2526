package com.telvono.network.notifications.repositories

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.InvitationsResponse
import com.telvono.network.notifications.data.NotificationsCountResponse
import com.telvono.network.notifications.data.UnreadItemsCount
import com.telvono.network.notifications.webservices.NotificationWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the unread counters shown on the bottom navigation and the pending invitations. The
 * counters are polled by [NotificationsRefreshRunnable] while the app is in the foreground.
 */
class NotificationsRepository private constructor() {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The one pending refresh run, or null when none is scheduled. */
    @JvmField
    var refreshRunnable: NotificationsRefreshRunnable? = null

    @JvmField
    var stopped = false

    var isStopped: Boolean
        get() = stopped
        set(value) {
            stopped = value
        }

    val webService: NotificationWebService by lazy {
        WebServiceGenerator.createService(NotificationWebService::class.java)
    }

    private val unreadCount = MutableLiveData(UnreadItemsCount())

    val invitations = MutableLiveData<List<InvitationItem>>()

    fun getUnreadCountLiveData(): LiveData<UnreadItemsCount> = unreadCount

    private fun updateCount(update: (UnreadItemsCount) -> Unit) {
        val count = (unreadCount.value ?: UnreadItemsCount()).copy()
        update(count)
        unreadCount.postValue(count)
    }

    /** Asks the server for the unread notification, inbox and invitation counts. */
    fun checkUnreads(context: Context?) {
        webService.getNotificationsCount().enqueue(CountCallback { count ->
            updateCount { it.unreadNotificationsCount = count }
        })
        webService.getInboxThreadsNotificationsCount().enqueue(CountCallback { count ->
            updateCount { it.unreadInboxThreadsCount = count }
        })
        getInvitations(context)
    }

    @JvmOverloads
    fun getInvitations(context: Context? = null) {
        webService.getInvitations().enqueue(object : Callback<InvitationsResponse> {
            override fun onResponse(call: Call<InvitationsResponse>, response: Response<InvitationsResponse>) {
                val body = response.body() ?: return
                invitations.postValue(body.invitations)
                updateCount { it.unreadInvitationsCount = body.invitations.size }
            }

            override fun onFailure(call: Call<InvitationsResponse>, t: Throwable) {}
        })
    }

    fun acceptInvitation(invitationId: Int, context: Context, onDone: () -> Unit) {
        webService.updateInvitation(invitationId).enqueue(DoneCallback(onDone))
    }

    fun declineInvitation(invitationId: Int, context: Context, onDone: () -> Unit) {
        webService.deleteInvitation(invitationId).enqueue(DoneCallback(onDone))
    }

    private class CountCallback(val onCount: (Int) -> Unit) : Callback<NotificationsCountResponse> {
        override fun onResponse(call: Call<NotificationsCountResponse>, response: Response<NotificationsCountResponse>) {
            response.body()?.let { onCount(it.count) }
        }

        override fun onFailure(call: Call<NotificationsCountResponse>, t: Throwable) {}
    }

    private class DoneCallback<T>(val onDone: () -> Unit) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onDone()
        }

        override fun onFailure(call: Call<T>, t: Throwable) {}
    }

    companion object {
        private val instance by lazy { NotificationsRepository() }

        @JvmStatic
        fun getInstance(): NotificationsRepository = instance
    }
}
