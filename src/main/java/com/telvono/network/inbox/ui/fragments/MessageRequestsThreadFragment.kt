/*
 * A message-requests variant of the thread list. It fixes the folder to MESSAGE_REQUESTS when
 * constructed and turns off swipe actions by overriding initSwipeHandler with an empty body. It
 * also gives the empty state its own icon and title, with an empty description.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.network.dto.enums.MessageFolderType

class MessageRequestsThreadFragment : InboxThreadsFragment() {

    init {
        // Setting the folder in init puts it in place before any lifecycle callback of the base
        // class runs.
        folder = MessageFolderType.MESSAGE_REQUESTS
    }

    override fun initSwipeHandler(threadsRecyclerView: RecyclerView) {
        // No-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        with(binding.emptyState) {
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_state_messages))
            setTitleText(getString(R.string.inbox_no_message_requests_title))
            setDescriptionText("")
        }
    }
}
