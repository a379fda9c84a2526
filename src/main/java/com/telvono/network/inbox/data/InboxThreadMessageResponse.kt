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
)
