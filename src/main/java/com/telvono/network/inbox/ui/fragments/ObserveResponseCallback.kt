package com.telvono.network.inbox.ui.fragments

import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel

/** The retry of the thread's empty state: loads the thread again. */
class ObserveResponseCallback(
    private val viewModel: InboxThreadMessagesViewModel,
    private val fragment: InboxThreadMessagesFragment,
) : EmptyStatesView.EmptyStateCallback {
    override fun onRetry() {
        viewModel.fetchMessages(fragment.threadId)
    }

    override fun onAction() {
        onRetry()
    }
}
