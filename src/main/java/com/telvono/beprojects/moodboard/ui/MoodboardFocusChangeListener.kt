/*
 * Reacts to focus changes in two unrelated places, selected by kind. For the creation row, losing
 * focus before a submit posts AddNewMoodboardFocusRunnable, which then runs after the current
 * focus change finishes. For the inbox search field, gaining focus swaps the toolbar and thread
 * view for search results. Losing focus restores them only when the message input is empty.
 */
package com.telvono.beprojects.moodboard.ui

import android.view.View
import android.widget.EditText
import com.telvono.behance.databinding.FragmentUserMessagesBinding
import com.telvono.network.inbox.ui.fragments.InboxFragment

/**
 * A focus handler shared across screens. The kind value fixes the expected types: 0 takes an
 * add-moodboard holder and its EditText, and anything else takes an inbox binding and its
 * InboxFragment.
 */
class MoodboardFocusChangeListener(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val holder = target as AddNewMoodboardViewHolder
                val editText = argument as EditText
                // Gaining focus needs no action here, and a submit that already happened also
                // skips the runnable.
                if (hasFocus.not()) {
                    if (holder.submitted.not()) {
                        editText.post(AddNewMoodboardFocusRunnable(holder, 0))
                    }
                }
            }
            else -> {
                (target as FragmentUserMessagesBinding).let { binding ->
                    val searchResults = binding.searchResultsFragmentContainer
                    val clearSearch = binding.clearSearchField
                    val cancelSpace = binding.cancelButtonSpace
                    val threadContainer = binding.threadFragmentContainer
                    val toolbar = binding.inboxToolbar
                    val inbox = argument as InboxFragment
                    if (hasFocus) {
                        toolbar.visibility = View.GONE
                        cancelSpace.visibility = View.VISIBLE
                        clearSearch.visibility = View.VISIBLE
                        searchResults.visibility = View.VISIBLE
                        threadContainer.visibility = View.GONE
                        // Hiding descendants from accessibility keeps screen readers out of the
                        // thread while search results cover it.
                        threadContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        inbox.binding.statusFrame.visibility = View.GONE
                    } else {
                        // If text is still typed, the search layout stays up, so the results
                        // remain visible after focus moves away.
                        if (binding.messageInput.text.isEmpty()) {
                            toolbar.visibility = View.VISIBLE
                            cancelSpace.visibility = View.GONE
                            clearSearch.visibility = View.GONE
                            searchResults.visibility = View.GONE
                            threadContainer.visibility = View.VISIBLE
                            threadContainer.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                            inbox.binding.statusFrame.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
