package com.telvono.network.dashboard.ui.viewholders

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewDashboardCardBinding
import com.telvono.network.dashboard.ui.adapters.DashboardAdapter
import com.telvono.network.dashboard.ui.adapters.DashboardInvitationCardAdapter
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.notifications.data.InvitationItem

class DashboardInvitationsViewHolder(
    val binding: ViewDashboardCardBinding,
    private val cardClickListener: DashboardFragment.CardClickListener
) : DashboardViewHolder(binding) {

    val context: Context? = binding.root.context
    init {
        // The root, the view-all button and the list all report the same INVITATION card click.
        binding.root.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INVITATION)
        }
        binding.viewAllBtn.contentDescription = binding.root.context.getString(R.string.content_description_view_all_invitations)
        binding.viewAllBtn.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INVITATION)
        }
        binding.dashboardCardRecycler.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INVITATION)
        }
        binding.root.tag = DashboardAdapter.ViewType.INVITATION
    }

    fun bind(invitationItems: List<InvitationItem>) {
        binding.dashboardCardTitle.text = context?.getText(R.string.dashboard_invitations_title)
        ViewCompat.setAccessibilityHeading(binding.dashboardCardTitle, true)
        binding.viewAllBtn.visibility = View.VISIBLE

        // With no invitations the whole card is hidden rather than showing an empty state.
        if (invitationItems.isEmpty()) {
            initEmptyState()
        } else  {
            // The card is shown again here because a recycled holder may have been hidden by an
            // earlier empty bind.
            binding.root.visibility = View.VISIBLE
            // The badge shows the total number of invitations, not an unread count.
            binding.unreadCount.text = invitationItems.size.toString()
            binding.unreadCount.visibility = View.VISIBLE
            initRecycler(invitationItems)
        }
    }

    fun initEmptyState() {
        binding.root.visibility = View.GONE
    }

    /**
     * A new adapter and layout manager are set on every bind, and the empty-state view is hidden.
     */
    fun initRecycler(invitationItems: List<InvitationItem>) {
        binding.emptyStateView.visibility = View.GONE
        val adapter = DashboardInvitationCardAdapter(invitationItems, cardClickListener)
        binding.dashboardCardRecycler.layoutManager = LinearLayoutManager(
            binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.dashboardCardRecycler.adapter = adapter
    }
}
