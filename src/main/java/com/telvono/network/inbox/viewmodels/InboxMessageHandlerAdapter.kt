/*
 * Wraps a ThreadMessageHandler and one fixed InboxThreadMessage as a one-argument function, so
 * invoking it passes that message to the handler.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.activities.ThreadMessageHandler

/**
 * Implementing Function1 lets an instance be passed wherever an (InboxThreadMessage) -> Unit
 * lambda is expected.
 */
class InboxMessageHandlerAdapter(
    private val listener: ThreadMessageHandler,
    private val message: InboxThreadMessage,
    private val variant: Int
) : Function1<InboxThreadMessage, Unit> {
    // Every variant ignores the argument and forwards the captured message.
    override fun invoke(it: InboxThreadMessage) {
        when (variant) {
            0 -> listener(message)
            else -> listener(message)
        }
    }
}
