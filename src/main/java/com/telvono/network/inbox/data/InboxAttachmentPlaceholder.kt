package com.telvono.network.inbox.data

/**
 * Wraps an optional placeholder string for an inbox attachment; it defaults to null.
 */
data class InboxAttachmentPlaceholder(
    val placeholder : String? = null
)
