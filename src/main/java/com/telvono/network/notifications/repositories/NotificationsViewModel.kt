/*
 * A thin layer over the NotificationsRepository singleton. Each LiveData getter reads the matching
 * repository field, and each action forwards to the repository. Its state is therefore shared with
 * every other holder of that instance and outlives this view model. reload passes a context while
 * refresh passes null, and both pass false as the second argument.
 */
package com.telvono.network.notifications.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telvono.becore.data.ResultState
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.NotificationItem

/**
 * The notifications tab's model: the shared [NotificationsRepository]'s pages of notifications and
 * pending invitations.
 */
class NotificationsViewModel : ViewModel() {

    /**
     * The singleton is taken once at construction, and clearing this view model does not clear it.
     */
    val repository: NotificationsRepository = NotificationsRepository.getInstance()

    val notificationsData: LiveData<List<NotificationItem>>
        get() = repository.notificationsData

    val invitationsData: LiveData<ResultState<List<InvitationItem>>>
        get() = repository.invitationsData

    val canLoadMore: LiveData<Boolean>
        get() = repository.canLoadMore

    val hasMorePages: LiveData<Boolean>
        get() = repository.hasMorePages

    /** What loads the pages of notifications. */
    fun loader(): NotificationsRepository = repository

    /** Fetches the invitations shown above the notifications. */
    fun loadInitial() {
        repository.getInvitations(null)
    }

    fun reload(context: Context?) {
        repository.refresh(context, false)
    }

    fun refresh() {
        repository.refresh(null, false)
    }

    fun clearUnreads(context: Context?) {
        repository.clearUnreads(context)
    }

    /**
     * The callbacks keep the order onRefused, onAccepted, onFailed, which matches
     * AcceptInvitationCallback's constructor. Swapping two of them would run the wrong reaction.
     */
    fun acceptInvitation(invitationId: Int, onRefused: () -> Any?, onAccepted: () -> Any?, onFailed: () -> Any?) {
        repository.acceptInvitation(invitationId, onRefused, onAccepted, onFailed)
    }

    /**
     * onFailed comes before onDeclined here, which matches the parameter order of
     * DeclineInvitationCallback.
     */
    fun declineInvitation(invitationId: Int, onFailed: () -> Any?, onDeclined: () -> Any?) {
        repository.declineInvitation(invitationId, onFailed, onDeclined)
    }
}
