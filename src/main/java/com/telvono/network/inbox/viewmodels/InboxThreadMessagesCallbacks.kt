package com.telvono.network.inbox.viewmodels

import com.telvono.network.inbox.data.InboxThreadMessage

/** A message the server took. */
typealias InboxThreadMessagesCallback = (InboxThreadMessage) -> Unit

/** The server's error message, if it gave one. */
typealias InboxThreadMessagesErrorCallback = (String?) -> Unit

/** The created payment request's id, or null when it failed. */
typealias InboxThreadMessagesReceiptURLCallback = (String?) -> Unit

/** A message whose attachments could not be sent. */
typealias JustAttachmentMessagesCallback = (InboxThreadMessage) -> Unit

typealias MoveConversationCallback = () -> Unit
typealias MoveConversationErrorCallback = (String?) -> Unit
typealias NetworkErrorCallback = (String?) -> Unit
typealias InboxCallback = () -> Unit
