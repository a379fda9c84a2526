/*
 * Fills the notification card with at most five rows, each NotificationItem bound by position
 * through DashboardNotificationItemViewHolder. A click on any row reports the NOTIFICATION card
 * type to cardClickListener rather than the item, so every row leads to the same place.
 */
package com.telvono.network.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvono.behance.databinding.ViewDashboardNotificationItemBinding
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.dashboard.ui.viewholders.DashboardNotificationItemViewHolder
import com.telvono.network.notifications.data.NotificationItem

class DashboardNotificationCardAdapter(
    val list: List<NotificationItem>,
    val cardClickListener: DashboardFragment.CardClickListener
) : RecyclerView.Adapter<DashboardNotificationItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardNotificationItemViewHolder {
        val binding = ViewDashboardNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardNotificationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardNotificationItemViewHolder, position: Int) {
        holder.bind(list[position])
        // The handler is set again on each bind, which is harmless on recycled rows because it
        // captures no position or item.
        holder.binding.root.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.NOTIFICATION)
        }
    }

    override fun getItemCount(): Int {
        // This is the same five-row cap as the inbox card, so 12 notifications show 5 rows and 2
        // show 2.
        return if (list.size < 5) list.size else 5
    }
}
