/*
 * Builds the dashboard's list of cards, with one card for each entry in cards, and wraps each
 * card's ViewDashboardCardBinding in a holder chosen by its type. getItemViewType turns a position
 * into its enum ordinal, onCreateViewHolder maps that ordinal back to the matching holder, and
 * onBindViewHolder feeds that holder the data lists and counts held in the public vars. Callers
 * reassign those vars and then call updateCards, which adds or drops the invitation card and
 * redraws every card.
 */
package com.telvono.network.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvono.behance.databinding.ViewDashboardCardBinding
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.dashboard.ui.viewholders.DashboardInboxViewHolder
import com.telvono.network.dashboard.ui.viewholders.DashboardInvitationsViewHolder
import com.telvono.network.dashboard.ui.viewholders.DashboardNotificationsViewHolder
import com.telvono.network.dashboard.ui.viewholders.DashboardViewHolder
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.data.UnreadItemsCount

class DashboardAdapter(
    var invitationItems: List<InvitationItem>,
    var notificationItems: List<NotificationItem>,
    var inboxThreads: List<InboxThread>,
    var unreadItemsCount: UnreadItemsCount,
    var unreadMessagesCount: Int,
    val cardClickListener: DashboardFragment.CardClickListener
) : RecyclerView.Adapter<DashboardViewHolder>() {

    /**
     * The order here is the display order, and updateCards puts the invitation card back at the
     * index equal to its ordinal, so reordering the enum or this list moves where that card
     * returns.
     */
    var cards = arrayListOf<ViewType>(ViewType.INVITATION, ViewType.NOTIFICATION, ViewType.INBOX)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        return when (viewType) {
            ViewType.INVITATION.ordinal -> {
                val binding = ViewDashboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DashboardInvitationsViewHolder(binding, cardClickListener)
            }
            ViewType.NOTIFICATION.ordinal -> {
                val binding = ViewDashboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DashboardNotificationsViewHolder(binding, cardClickListener)
            }
            ViewType.INBOX.ordinal -> {
                val binding = ViewDashboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DashboardInboxViewHolder(binding, cardClickListener)
            }
            else -> {
                val binding = ViewDashboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                object : DashboardViewHolder(binding) {

                }
            }
        }
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        // Binding is chosen by holder class, not by position, so each card gets its whole list
        // wherever it sits.
        when (holder) {
            is DashboardInvitationsViewHolder -> {
                holder.bind(invitationItems)
            }
            is DashboardNotificationsViewHolder -> {
                holder.bind(notificationItems, unreadItemsCount.unreadNotificationsCount)
            }
            is DashboardInboxViewHolder -> {
                holder.bind(inboxThreads, unreadMessagesCount)
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position < cards.size) {
            return cards[position].ordinal
        }

        return -1
    }

    enum class ViewType {
        INVITATION, NOTIFICATION, INBOX
    }

    /**
     * Call this after reassigning invitationItems. An empty list removes the invitation card;
     * otherwise the card is reinserted at index 0 if it is absent. Only this card is ever added or
     * removed.
     */
    fun updateCards() {
        if (invitationItems.isEmpty()) {
            cards.remove(ViewType.INVITATION)
        } else {
            if (!cards.contains(ViewType.INVITATION)) {
                cards.add(ViewType.INVITATION.ordinal, ViewType.INVITATION)
            }
        }

        // Rebinds every card, so notification and inbox data already assigned to the vars also
        // shows up.
        notifyDataSetChanged()
    }
}
