package com.telvono.network.dashboard.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewDashboardNotificationItemBinding
import com.telvono.network.notifications.data.NotificationItem

/**
 * A row of the dashboard's notifications card: the notification's text with the actor's name in
 * bold.
 */
class DashboardNotificationItemViewHolder(val binding: ViewDashboardNotificationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NotificationItem) {
        binding.notificationText.text = item.buildNotificationText(itemView.context, true)
    }
}
