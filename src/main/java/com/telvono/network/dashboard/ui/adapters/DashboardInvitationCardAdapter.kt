/*
 * Fills the invitation card with a single row built from the first InvitationItem through
 * DashboardInvitationItemViewHolder. Tapping that row reports the INVITATION card type to
 * cardClickListener, not the item itself.
 */
package com.telvono.network.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvono.behance.databinding.ViewDashboardInvitationItemBinding
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.dashboard.ui.viewholders.DashboardInvitationItemViewHolder
import com.telvono.network.notifications.data.InvitationItem

class DashboardInvitationCardAdapter(
    val list: List<InvitationItem>,
    val cardClickListener: DashboardFragment.CardClickListener
) : RecyclerView.Adapter<DashboardInvitationItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardInvitationItemViewHolder {
        val binding = ViewDashboardInvitationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardInvitationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardInvitationItemViewHolder, position: Int) {
        holder.bind(list[position])
        // The click sends the card type, so the handler needs no item or position from this row.
        holder.binding.root.setOnClickListener {
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INVITATION)
        }
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so position is 0 and list must hold at least one item.
        // DashboardAdapter drops the invitation card in updateCards when its invitationItems is
        // empty.
        return 1
    }
}
