/*
 * Routes results back to NotificationFragment as a one-argument function object, and its action
 * value decides how the untyped data is read. Action 0 fills the notification list from a list of
 * NotificationItem. Action 1 replaces the invitation preview items when the result is a successful
 * ResultState. Action 2 accepts an invitation by its Int id and any other value declines one, in
 * both cases handing NotificationFragmentCallback objects to the view model.
 */
package com.telvono.network.notifications.ui.fragments

import android.view.View
import com.telvono.becore.data.ResultState
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.NotificationItem

class NotificationFragmentCallbacks(val fragment: NotificationFragment,
                                    val action: Int): (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when(action){
            0 -> {
                val notifications = data as List<NotificationItem>?
                fragment.binding.loadingProgress.visibility = View.GONE
                if(notifications != null && notifications.isNotEmpty()){
                    fragment.notificationAdapter.apply {
                        // The loader row shows only when the view model reports more pages as
                        // true. A null view model or a null value hides it.
                        this.showLoader = fragment.viewModel?.hasMorePages?.value == true
                        this.notifications = notifications
                        notifyDataSetChanged()
                    }
                    fragment.binding.notificationsList.visibility = View.VISIBLE
                    fragment.binding.emptyStatesView.visibility = View.GONE
                } else {
                    fragment.binding.emptyStatesView.visibility = View.VISIBLE
                }
                // loadingMore and the refresh spinner are reset on both the filled path and the
                // empty path.
                fragment.loadingMore = false
                fragment.binding.refreshLayout.isRefreshing = false
            }
            1 -> {
                // Any other result state, or a null list, leaves the current invitation items
                // unchanged.
                if (data is ResultState.Success<*>) {
                    (data.data as List<InvitationItem>?)?.let { list ->
                        fragment.invitationAdapter?.let { adapter ->
                            adapter.invitationItems.clear()
                            adapter.invitationItems.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            2 -> {
                val invitationId = data as Int
                fragment.viewModel?.acceptInvitation(invitationId,
                        NotificationFragmentCallback(fragment, 6),
                        NotificationFragmentCallback(fragment, 0),
                        NotificationFragmentCallback(fragment, 1))
            }
            else -> {
                val invitationId = data as Int
                fragment.viewModel?.declineInvitation(invitationId,
                        NotificationFragmentCallback(fragment, 4),
                        NotificationFragmentCallback(fragment, 5))
            }
        }
    }
}
