package com.telvono.network.inbox.ui.activities

import com.telvono.network.inbox.data.InboxThreadMessage

class ThreadMessageHandler(
    private val activity: NewMessageActivity,
    private val message: InboxThreadMessage,
    private val type: Int
) : (InboxThreadMessage) -> Unit {
    // The captured message is updated; the callback argument is not used.
    override fun invoke(fetchedMessage: InboxThreadMessage) {
        // Type 0 marks the captured message as sent; any other type marks it as failed.
        when (type) {
            0 -> activity.threadAdapter.markMessageSent(message)
            else -> activity.threadAdapter.markMessageFailed(message)
        }
    }
}
