/*
 * Reacts to a message-send result by marking the pending message it was built with, not the
 * received one, as retrying in mode 0 or as sent otherwise.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.InboxThreadMessage

class InboxMessageConsumer(
    private val fragment: InboxThreadMessagesFragment,
    private val pendingMessage: InboxThreadMessage,
    private val mode: Int
) : (InboxThreadMessage) -> Unit {
     override fun invoke(message: InboxThreadMessage) {
        when (mode) {
            0 -> {
                fragment.adapter.markMessageRetrying(pendingMessage)
            }
            else -> {
                fragment.adapter.markMessageSent(pendingMessage)
            }
        }
    }
}
