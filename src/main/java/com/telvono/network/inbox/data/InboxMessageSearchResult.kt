package com.telvono.network.inbox.data

/**
 * A message that matched an inbox search: its id, text and creation time in seconds, the terms
 * that matched in it, and the thread it belongs to.
 */
data class InboxMessageSearchResult(
    val id: String,
    val text: String,
    val timestamp: Long,
    val matches: List<String?>?,
    val thread: InboxThread,
)
