package com.telvono.network.notifications.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.InvitationsResponse
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.data.NotificationsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The notifications tab's list, loaded page by page (the server's earliest timestamp is the next
 * page's cursor), and the pending invitations shown above it.
 */
class NotificationsViewModel : ViewModel() {

    val repository: NotificationsRepository = NotificationsRepository.getInstance()
    private val gson = Gson()

    val notificationsData = MutableLiveData<List<NotificationItem>>()
    val invitationsData = MutableLiveData<ResultState<List<InvitationItem>>>()
    val canLoadMore = MutableLiveData(true)
    val hasMorePages = MutableLiveData(false)

    private val notifications = ArrayList<NotificationItem>()
    private var offsetTimestamp = ""
    private val pageLoader = Loader()

    fun loader(): Loader = pageLoader

    /** Loads the first page, or with loadMore the page after the last one loaded. */
    inner class Loader {
        private var loading = false

        fun load(context: Context?, loadMore: Boolean) {
            if (loading) return
            loading = true
            val offset = if (loadMore) offsetTimestamp else ""
            repository.webService.getNotifications(offset, PAGE_SIZE).enqueue(object : Callback<NotificationsResponse> {
                override fun onResponse(call: Call<NotificationsResponse>, response: Response<NotificationsResponse>) {
                    loading = false
                    val body = response.body()
                    if (body != null) {
                        body.notificationsList.forEach { it.parseNotificationData(gson) }
                        if (!loadMore) notifications.clear()
                        notifications.addAll(body.notificationsList)
                        offsetTimestamp = body.earliestTimestamp
                        val more = body.hasMore != 0
                        hasMorePages.value = more
                        canLoadMore.value = more
                    }
                    notificationsData.value = ArrayList(notifications)
                }

                override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
                    loading = false
                    notificationsData.value = ArrayList(notifications)
                }
            })
        }
    }

    fun loadInitial() {
        repository.webService.getInvitations().enqueue(object : Callback<InvitationsResponse> {
            override fun onResponse(call: Call<InvitationsResponse>, response: Response<InvitationsResponse>) {
                val body = response.body()
                invitationsData.value = if (body != null) ResultState.Success(body.invitations)
                else ResultState.Error(response.message())
            }

            override fun onFailure(call: Call<InvitationsResponse>, t: Throwable) {
                invitationsData.value = ResultState.Error(t.message)
            }
        })
    }

    fun reload(context: Context?) {
        pageLoader.load(context, false)
        loadInitial()
    }

    fun refresh() {
        reload(null)
    }

    /** Marks every notification read on the server, then counts the unread items again. */
    fun clearUnreads(context: Context?) {
        repository.webService.clearNotifications().enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
                repository.checkUnreads(context)
            }

            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {}
        })
    }

    fun acceptInvitation(invitationId: Int, onRefreshed: () -> Any?, onAccepted: () -> Any?, onFailed: () -> Any?) {
        repository.webService.updateInvitation(invitationId)
            .enqueue(AcceptInvitationCallback(invitationId, onFailed, { onAccepted(); onRefreshed() }, onFailed))
    }

    fun declineInvitation(invitationId: Int, onDeclined: () -> Any?, onFailed: () -> Any?) {
        repository.webService.deleteInvitation(invitationId)
            .enqueue(DeclineInvitationCallback(invitationId, onFailed, onDeclined))
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
