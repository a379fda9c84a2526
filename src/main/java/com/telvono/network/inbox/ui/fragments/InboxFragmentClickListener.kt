/*
 * One click listener serves four inbox actions, chosen by the mode fixed at construction. Mode 0
 * leaves thread selection, 1 clears and closes search and shows the thread and composer again, 2
 * asks before deleting the selected threads, and any other value reloads the current folder.
 * Binding and view models are read from the fragment at click time.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import com.telvono.behance.R
import com.telvono.becore.utils.hideKeyboard
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.ui.showDeleteThreadDialog

class InboxFragmentClickListener(
    private val fragment: InboxFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.viewModel.setSelectionActive(false)
            1 -> {
                val binding = fragment.binding
                binding.searchField.text.clear()
                binding.searchField.hideKeyboard()
                binding.searchResultsFragmentContainer.visibility = View.GONE
                fragment.binding.threadFragmentContainer.visibility = View.VISIBLE
                binding.composerLayout.visibility = View.VISIBLE
                binding.threadFragmentContainer.visibility = View.VISIBLE
                // AUTO lets accessibility services reach the thread container again after search.
                binding.threadFragmentContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                fragment.searchViewModel.clearSearch()
            }
            2 -> {
                showDeleteThreadDialog(
                    fragment.requireContext(),
                    null,
                    R.string.delete_all_threads_dialog_message,
                    R.string.delete_threads_yes_caps,
                    {
                        // The selected threads go, as with the delete action of the selection bar.
                        with(fragment.viewModel) {
                            // Read once, so the server delete and the local removal receive the
                            // same ids.
                            val ids = selectedThreadIds
                            deleteThreads(ids) {}
                            removeThreads(ids)
                            setSelectionActive(false)
                        }
                    },
                    {}
                )
            }
            else -> fragment.viewModel.run {
                // Falls back to the inbox folder when no folder is set yet.
                fetchInboxThreadsData(currentFolder.value ?: MessageFolderType.INBOX, ignoreCursor = false, shouldFetchInBackground = false)
            }
        }
    }

}
