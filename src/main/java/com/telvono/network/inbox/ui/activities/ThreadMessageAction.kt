/*
 * When invoked, passes the captured message to the thread adapter's retry listener; every value of
 * type makes the same onRetry call.
 */
package com.telvono.network.inbox.ui.activities

import com.telvono.network.inbox.data.InboxThreadMessage

class ThreadMessageAction(
    private val activity: NewMessageActivity,
    private val message: InboxThreadMessage,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.threadAdapter.onRetryFailedListener.onRetry(message)
            else -> activity.threadAdapter.onRetryFailedListener.onRetry(message)
        }
    }
}
