package com.telvono.network.notifications.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.notifications.data.InvitationItem

/**
 * The pending invitations of the signed-in user, as [NotificationsRepository] last fetched them.
 */
class InvitationViewModel : ViewModel() {

    val repository: NotificationsRepository = NotificationsRepository.getInstance()

    val invitations: LiveData<List<InvitationItem>> = repository.invitations

    fun fetchInvitations() {
        repository.getInvitations()
    }

    fun refresh() {
        fetchInvitations()
    }
}
