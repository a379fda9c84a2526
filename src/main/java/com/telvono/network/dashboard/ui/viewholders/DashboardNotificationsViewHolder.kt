/*
 * Binds the shared dashboard card layout as the notifications card. The constructor makes the
 * card, its view-all button and its list report NOTIFICATION to the CardClickListener. bind fills
 * in the title and the unread badge, and builds a list of the given notifications whose rows get
 * the same listener through DashboardNotificationCardAdapter.
 */
package com.telvono.network.dashboard.ui.viewholders

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewDashboardCardBinding
import com.telvono.network.dashboard.ui.adapters.DashboardAdapter
import com.telvono.network.dashboard.ui.adapters.DashboardNotificationCardAdapter
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.notifications.data.NotificationItem

/**
 * The notifications card: the latest notifications with the unread count; every part of it
 * reports the NOTIFICATION card click, like the inbox card.
 */
class DashboardNotificationsViewHolder(
    val binding: ViewDashboardCardBinding,
    private val cardClickListener: DashboardFragment.CardClickListener
) : DashboardViewHolder(binding) {

    init {
        binding.root.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.NOTIFICATION)
        }
        binding.viewAllBtn.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.NOTIFICATION)
        }
        binding.dashboardCardRecycler.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.NOTIFICATION)
        }
        // Tags the root with NOTIFICATION, the same type that its clicks report.
        binding.root.tag = DashboardAdapter.ViewType.NOTIFICATION
    }

    fun bind(notificationItems: List<NotificationItem>, unreadCount: Int) {
        binding.dashboardCardTitle.text = binding.root.context.getText(R.string.dashboard_notifications_title)
        ViewCompat.setAccessibilityHeading(binding.dashboardCardTitle, true)
        binding.viewAllBtn.visibility = View.VISIBLE

        // The badge shows only for a positive count: 3 shows "3", while 0 or a negative count
        // hides it with GONE, so it takes no space.
        if (unreadCount > 0) {
            binding.unreadCount.text = unreadCount.toString()
            binding.unreadCount.visibility = View.VISIBLE
        } else {
            binding.unreadCount.visibility = View.GONE
        }

        // The empty state stays hidden whatever the list holds, even when notificationItems is
        // empty.
        binding.emptyStateView.visibility = View.GONE

        // A new layout manager and adapter are set on each bind, so a recycled card shows only the
        // latest items.
        binding.dashboardCardRecycler.layoutManager = LinearLayoutManager(
            binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.dashboardCardRecycler.adapter = DashboardNotificationCardAdapter(notificationItems, cardClickListener)
    }
}
