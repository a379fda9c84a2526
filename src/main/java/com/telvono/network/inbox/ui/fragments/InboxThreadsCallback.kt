/*
 * Serves as one callback type for InboxThreadsFragment, and the action code decides how the
 * untyped argument is cast and used. Code 0 deletes one thread by id and code 1 archives a thread.
 * Code 2 applies a loaded thread list and code 3 applies the selected positions. Code 4 shows the
 * message-request count and any other code handles a long press by index. An argument of the wrong
 * type for the code fails at the cast.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxThread
import kotlin.Unit

class InboxThreadsCallback(
    private val fragment: InboxThreadsFragment,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Selection is turned off right after the delete request is issued, without
                // waiting for its outcome; message action 0 shows the delete-error toast.
                val threadId = p1 as String
                fragment.viewModel.deleteThreads(
                    listOf(threadId),
                    InboxThreadsMessageAction(fragment, 0)
                )
                fragment.viewModel.setSelectionActive(false)
            }

            1 -> {
                val thread = p1 as InboxThread
                // The two callbacks are message action 1, an undo snackbar that also ends
                // selection, and message action 2, an archive-error toast that also ends
                // selection.
                fragment.viewModel.updateThreadArchiveState(
                    thread,
                    MessageFolderType.ARCHIVE,
                    InboxThreadsMessageAction(fragment, 1),
                    InboxThreadsMessageAction(fragment, 2)
                )
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val newThreads = p1 as MutableList<InboxThread>?
                val threadsAdapter = fragment.threadsAdapter
                // Drop the loading footer that sits after the last thread
                if (threadsAdapter.showsLoadingFooter) {
                    threadsAdapter.showsLoadingFooter = false
                    // The footer sits just past the last thread, so its position equals the thread
                    // count, e.g. 20 threads put it at 20; it is removed before the list changes.
                    threadsAdapter.notifyItemRemoved(threadsAdapter.threads.size)
                }
                // When offline, the loaded list is not submitted; the list is hidden and the
                // no-network state is shown instead.
                if (!NetworkUtils.isNetworkAvailable(fragment.context)) {
                    fragment.binding.swipeRefreshLayout.visibility = View.GONE
                    fragment.binding.emptyState.showNoNetwork()
                } else {
                    // A null list while online throws here.
                    threadsAdapter.submitList(newThreads!!)
                    if (newThreads.isNotEmpty()) {
                        fragment.binding.swipeRefreshLayout.visibility = View.VISIBLE
                        fragment.binding.swipeRefreshLayout.setRefreshing(false)
                        fragment.binding.emptyState.visibility = View.GONE
                    } else {
                        fragment.binding.swipeRefreshLayout.visibility = View.GONE
                        fragment.binding.emptyState.visibility = View.VISIBLE
                    }
                }
                // loadingMore is reset on every path so another page can be requested; the refresh
                // task is posted to run after the list has processed the change.
                fragment.loadingMore = false
                
                fragment.binding.threadsList.post(InboxThreadsRefreshTask(fragment, 0))
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedThreadPositions = p1 as MutableList<Int>?
                val threadsAdapter = fragment.threadsAdapter
                threadsAdapter.selectedPositions = selectedThreadPositions!!
                // The whole adapter is rebound because any subset of rows may have gained or lost
                // selection.
                threadsAdapter.notifyDataSetChanged()
            }

            4 -> {
                val totalCount = p1 as Int?
                if (fragment.folder.folderId == MessageFolderType.INBOX.folderId) {
                    // A null count is shown as 0, and the count both selects the plural form and
                    // fills its placeholder as text.
                    val count = totalCount ?: 0
                    fragment.binding.messageRequestContainer.visibility = View.VISIBLE
                    fragment.binding.messageRequestCountText.text = fragment.getResources().getQuantityString(
                        R.plurals.message_requests_count_plural, count, count.toString()
                    )
                } else {
                    fragment.binding.messageRequestContainer.visibility = View.GONE
                }
                // Padding is recomputed after the container's visibility changes, because the
                // container may have been shown or hidden.
                fragment.updateRecyclerPadding()
            }

            else -> {
                val index = p1 as Int
                // In message requests a long press only clears selection; elsewhere it starts
                // selection with that index, but only when selection is not already active.
                when (fragment.folder) {
                    MessageFolderType.MESSAGE_REQUESTS -> {
                        fragment.viewModel.setSelectionActive(false)
                    }
                    else -> {
                        val inSelectionMode = fragment.viewModel.selectionMode.value
                        if (inSelectionMode == null || inSelectionMode == false) {
                            fragment.viewModel.setSelectionActive(true)
                            fragment.viewModel.addSelectedIndex(index)
                        }
                    }
                }
            }
        }
    }
}
