package com.telvono.network.inbox.data

/**
 * One loaded page of a thread: its messages in display order, whether the viewer may still write
 * to it, the state of the other participant, and whether older (above) or newer (below) messages
 * remain to be loaded.
 */
data class InboxThreadMessageResponse(
    val isMessagingEnabled: Boolean = true,
    val isRecipientActive: Boolean = true,
    val isRecipientDeleted: Boolean = false,
    val messages: List<InboxThreadMessage> = emptyList(),
    val hasMoreAbove: Boolean = false,
    val hasMoreBelow: Boolean = false,
) {
    /** The other participant still has a live account. */
    val isThreadActive: Boolean
        get() = isRecipientActive && !isRecipientDeleted

    /** The server lets the viewer write to this thread. */
    val canReply: Boolean
        get() = isMessagingEnabled

    /** One of the viewer's own messages was refused because the recipient blocks the viewer. */
    val isBlocked: Boolean
        get() = messages.any { it.isMine && it.isBlocked }
}
