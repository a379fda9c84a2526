package com.telvono.network.inbox.ui.fragments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.inbox.ui.ArchiveThreadsItemSwipeHandler
import com.telvono.network.inbox.viewmodels.InboxViewModel
import com.telvono.network.dto.enums.MessageFolderType

/**
 * The archived threads: the same list as the inbox, where a swipe deletes a thread or moves it
 * back to the inbox (ArchiveThreadActions, with ArchiveFeedbackActions for the outcome).
 */
class ArchiveThreadsFragment : InboxThreadsFragment() {

    init {
        folder = MessageFolderType.ARCHIVE
    }

    val inboxViewModel: InboxViewModel
        get() = viewModel

    override fun initSwipeHandler(threadsRecyclerView: RecyclerView) {
        val swipeHandler = ArchiveThreadsItemSwipeHandler(
            requireContext(),
            { threadId -> ArchiveThreadActions(this, 0).invoke(threadId) },
            { thread -> ArchiveThreadActions(this, 1).invoke(thread) },
        )
        ItemTouchHelper(swipeHandler).attachToRecyclerView(threadsRecyclerView)
    }
}
