package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.behancefoundation.type.SearchType

/**
 * Each method only builds an ApolloCall; executing it and reading the typed result are left to the
 * caller.
 */
interface InboxInterface {
    /**
     * The snoozed filter defaults to off and the box to unset; includeStats has no default, so
     * callers must pass it.
     */
    fun fetchInbox(userId : String, isSnoozed: Boolean = false, boxId:InboxBoxLocationType? = null, includeStats : Boolean): ApolloCall<*>
    fun fetchInboxSummary(): ApolloCall<*>
    fun fetchThread(threadId: String): ApolloCall<*>
    fun fetchThreadMessages(threadId: String): ApolloCall<*>

    fun sendInboxMessage(threadId: Int, subject: String, body: String): ApolloCall<*>
    fun markThreadsRead(threadIds: List<String>): ApolloCall<*>
    fun markThreadsUnread(threadIds: List<String>): ApolloCall<*>
    fun moveThreads(boxId: String, threadIds: List<String>): ApolloCall<*>
    fun archiveThread(threadId: String, boxId: String): ApolloCall<*>
    fun unarchiveThread(threadId: String, boxId: String): ApolloCall<*>
    fun reportThread(threadId: String, message: String): ApolloCall<*>
    fun deleteThatread(threadId: String): ApolloCall<*>
    fun deleteThreads(threadIds: List<String>): ApolloCall<*>
    fun restoreThreads(threadIds: List<String>): ApolloCall<*>
    fun muteThread(threadId: String, until: String): ApolloCall<*>
    /**
     * messageType defaults to the message search type, so callers usually leave it out.
     */
    fun searchInboxMessages(query: Optional<*>, boxId:Optional<*>, limit: Int, cursor: Optional<*>, messageType: SearchType = SearchType.INBOX_MESSAGE): ApolloCall<*>
    /**
     * Thread search may omit the cursor and gets a present default; message search needs one
     * passed.
     */
    fun searchInboxThreads(query: Optional<*>, boxId:Optional<*>, limit: Int, cursor: Optional<*> = Optional.Present(""), messageType: SearchType = SearchType.INBOX_THREAD): ApolloCall<*>
}
