/*
 * Fills the inbox card with at most five thread rows, each bound from list by position through
 * DashboardInboxItemViewHolder. A click on any row reports the whole INBOX card to
 * cardClickListener, not the tapped thread.
 */
package com.telvono.network.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvono.behance.databinding.ViewDashboardInboxItemBinding
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.dashboard.ui.viewholders.DashboardInboxItemViewHolder
import com.telvono.network.inbox.data.InboxThread

class DashboardInboxCardAdapter(
    val list: List<InboxThread>,
    val cardClickListener: DashboardFragment.CardClickListener
) : RecyclerView.Adapter<DashboardInboxItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardInboxItemViewHolder {
        val binding = ViewDashboardInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardInboxItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardInboxItemViewHolder, position: Int) {
        holder.bind(list[position])
        // The handler is set again on each bind, which is harmless on recycled rows because it
        // captures no position or thread.
        holder.binding.root.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INBOX)
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at five, so 8 threads show 5 rows, 3 show 3 and an empty list shows none.
        return if (list.size < 5) list.size else 5
    }
}
