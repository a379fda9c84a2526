package com.telvono.network.dashboard.ui.viewholders

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewDashboardCardBinding
import com.telvono.network.dashboard.ui.adapters.DashboardAdapter
import com.telvono.network.dashboard.ui.adapters.DashboardInboxCardAdapter
import com.telvono.network.dashboard.ui.fragments.DashboardFragment
import com.telvono.network.inbox.data.InboxThread

class DashboardInboxViewHolder(
    val binding: ViewDashboardCardBinding,
    private val cardClickListener: DashboardFragment.CardClickListener
) : DashboardViewHolder(binding) {

    val context: Context?
    init {
        // The root, the view-all button and the list all report the same INBOX card click.
        binding.root.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INBOX)
        }
        binding.viewAllBtn.contentDescription = binding.root.context.getString(R.string.content_description_view_all_messages)
        binding.viewAllBtn.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INBOX)
        }
        binding.dashboardCardRecycler.setOnClickListener { v ->
            cardClickListener.onCardClicked(DashboardAdapter.ViewType.INBOX)
        }
        // The tag records which card type this view shows.
        binding.root.tag = DashboardAdapter.ViewType.INBOX
        context = binding.root.context
    }

    fun bind(inboxThreads: List<InboxThread>, unreadCount: Int) {
        binding.dashboardCardTitle.text = context?.getText(R.string.user_messages_view_header_nav_inbox_title)
        ViewCompat.setAccessibilityHeading(binding.dashboardCardTitle, true)
        binding.viewAllBtn.visibility = View.VISIBLE

        // The badge is hidden for zero and for any negative count.
        if (unreadCount > 0) {
            binding.unreadCount.text = unreadCount.toString()
            binding.unreadCount.visibility = View.VISIBLE
        } else {
            binding.unreadCount.visibility = View.GONE
        }

        // This forces the empty state visible, so it must run before the visibility check that
        // follows, which hides it again when there are threads.
        initEmptyState()
        initRecycler(inboxThreads)
        binding.emptyStateView.visibility = if (!inboxThreads.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun initEmptyState() {
        binding.emptyStateTitle.text = binding.root.context.getText(R.string.user_inbox_view_no_messages_title)
        binding.emptyStateMessage.text = binding.root.context.getText(R.string.user_inbox_view_no_messages_body)
        binding.emptyStateView.visibility = View.VISIBLE
    }

    /**
     * A new adapter and layout manager are set on every bind, replacing whatever a recycled holder
     * had.
     */
    private fun initRecycler(inboxThreads: List<InboxThread>) {
        val adapter = DashboardInboxCardAdapter(inboxThreads, cardClickListener)
        binding.dashboardCardRecycler.layoutManager = LinearLayoutManager(
            binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.dashboardCardRecycler.adapter = adapter
    }
}
