/*
 * Parameterless action bound to the message-thread fragment, with the mode choosing what it does:
 * refresh the thread, redraw the adapter, position the list and load messages, or show a toast.
 * Several modes pair an error toast with showErrorAndRefresh and differ only in the string shown.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.behance.R
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel

class InboxMessagesCallback(
    private val fragment: InboxThreadMessagesFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                Toast.makeText(
                    fragment.context,
                    R.string.inbox_thread_requires_request_response,
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                // Modes 1 and 2 run the same refresh of the fragment's thread id.
                InboxThreadMessagesViewModel.refreshThread(
                    fragment.viewModel,
                    fragment.threadId
                )
            }
            2 -> {
                InboxThreadMessagesViewModel.refreshThread(
                    fragment.viewModel,
                    fragment.threadId
                )
            }
            3 -> {
                // requireContext throws if the fragment is detached; the error modes rely on it,
                // unlike mode 0, which passes the nullable context.
                val context = fragment.requireContext()
                makeToastFromResource(R.string.inbox_error_reported, context).show()
                fragment.showErrorAndRefresh()
            }
            4 -> {
                fragment.adapter.notifyDataSetChanged()
            }
            5 -> {
                // Once scrolledToTarget is true nothing happens, not even a message load; this
                // callback never sets that flag itself.
                if (!fragment.scrolledToTarget) {
                    val targetId = fragment.targetMessageId
                    if (targetId.length > 0) {
                        val recyclerView = fragment.binding.fragmentMessageThreadRecycler
                        val adapter = fragment.adapter
                        val messageId = fragment.targetMessageId
                        recyclerView.scrollToPosition(adapter.indexOfMessage(messageId))
                        // Clearing the target means a later call, with scrolledToTarget still
                        // false, takes the scroll-to-bottom path instead of jumping to the same
                        // message again.
                        fragment.targetMessageId = ""
                    } else {
                        val recyclerAdapter = fragment.binding.fragmentMessageThreadRecycler.getAdapter()
                        // A missing adapter counts as zero items, and with zero items no scroll is
                        // attempted.
                        if ((recyclerAdapter?.itemCount ?: 0) > 0) {
                            val recycler = fragment.binding.fragmentMessageThreadRecycler
                            recycler.scrollToBottom()
                        }
                    }
                    // Messages load after the list is positioned, whichever path ran.
                    fragment.viewModel.loadMessages(fragment.threadId)
                }
            }
            6 -> {
                val context = fragment.requireContext()
                makeToastFromResource(R.string.error_something_went_wrong_2, context).show()
                fragment.showErrorAndRefresh()
            }
            7 -> {
                val context = fragment.requireContext()
                makeToastFromResource(R.string.country_req_cancel_failed_error, context).show()
                fragment.showErrorAndRefresh()
            }
            8 -> {
                val context = fragment.requireContext()
                makeToastFromResource(R.string.edit_messages_error_deleting, context).show()
                fragment.showErrorAndRefresh()
            }
            9 -> {
                val context = fragment.requireContext()
                // Modes 7 and 9 show the same string.
                makeToastFromResource(R.string.country_req_cancel_failed_error, context).show()
                fragment.showErrorAndRefresh()
            }
            else -> {
                // Every mode above 9 lands here.
                val context = fragment.requireContext()
                makeToastFromResource(R.string.inbox_unseen_bluetick, context).show()
                fragment.showErrorAndRefresh()
            }
        }
    }
}
