/*
 * Runs one thread action chosen by the mode. Mode 0 and every unlisted mode show an error toast
 * and close the screen. Modes 1 and 2 reset the view model. Modes 3 and 5 retry sending. Mode 4
 * scrolls to the newest message and marks the thread read.
 */
package com.telvono.network.inbox.ui.activities

import com.telvono.behance.R
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.network.inbox.ui.fragments.scrollToBottom

class NewMessageThreadRefreshAction(private val activity: NewMessageActivity,
                                    private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                makeToastFromResource(R.string.inbox_thread_error, activity).show()
                activity.finish()
            }
            1 -> {
                activity.viewModel.reset()
            }
            2 -> {
                activity.viewModel.reset()
            }
            3 -> {
                // Calls the adapter's retry listener with null rather than a specific message.
                activity.threadAdapter.onRetryFailedListener.onSendMessage(null)
            }
            4 -> {
                // Scrolls only when no refresh is running and the list has at least one item, and
                // a missing adapter counts as empty. The thread is marked read either way.
                if (!activity.isRefreshing && (activity.binding.messageThreadRecycler.adapter?.getItemCount() ?: 0) > 0) {
                    activity.binding.messageThreadRecycler.scrollToBottom()
                }
                activity.viewModel.markThreadRead()
            }
            5 -> {
                activity.threadAdapter.onRetryFailedListener.onSendMessage(null)
            }
            else -> {
                makeToastFromResource(R.string.inbox_action_error, activity).show()
                activity.finish()
            }
        }

    }
}
