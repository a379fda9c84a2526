/*
 * Declares the inbox operations as Apollo calls; each method only builds an ApolloCall, and the
 * request runs once the caller executes it. Several methods share one generated operation and
 * differ only in their arguments: archiveThread and archiveThreads, deleteThatread and
 * deleteThreads, unarchiveThread with unArchiveThreads and restoreThreads, and fetchThread with
 * getMessagesByThreadId. Calls typed ApolloCall<*> leave the caller to cast their data.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.ArchiveInboxThreadsMutation
import com.telvono.behancefoundation.CreateInboxMessageMutation
import com.telvono.behancefoundation.DeleteInboxThreadsMutation
import com.telvono.behancefoundation.FetchInboxQuery
import com.telvono.behancefoundation.FetchMessagesByIdQuery
import com.telvono.behancefoundation.FetchNewerMessagesQuery
import com.telvono.behancefoundation.FetchOlderMessagesQuery
import com.telvono.behancefoundation.FetchRecentThreadsQuery
import com.telvono.behancefoundation.FetchThreadQuery
import com.telvono.behancefoundation.FreelanceBriefAttachmentDownloadUrlQuery
import com.telvono.behancefoundation.MarkInboxThreadsAsReadMutation
import com.telvono.behancefoundation.MoveThreadsMutation
import com.telvono.behancefoundation.SearchInboxMessageQuery
import com.telvono.behancefoundation.UnarchiveInboxThreadsMutation
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.behancefoundation.type.SearchType

interface InboxInterface {
    /**
     * isSnoozed defaults to false and boxId to null, while includeStats must always be passed.
     * Kotlin overrides inherit these defaults and cannot declare their own.
     */
    fun fetchInbox(userId : String, isSnoozed: Boolean = false, boxId:InboxBoxLocationType? = null, includeStats : Boolean): ApolloCall<FetchInboxQuery.Data>
    fun fetchInboxSummary(): ApolloCall<FetchRecentThreadsQuery.Data>
    fun fetchThread(threadId: String): ApolloCall<FetchThreadQuery.Data>
    /**
     * Returns the same older-messages query type as fetchOlderMessages but takes no cursor.
     */
    fun fetchThreadMessages(threadId: String): ApolloCall<FetchOlderMessagesQuery.Data>

    /**
     * Unlike the other thread methods, this one takes the thread id as an Int.
     */
    fun sendInboxMessage(threadId: Int, subject: String, body: String): ApolloCall<CreateInboxMessageMutation.Data>
    fun markThreadsRead(threadIds: List<String>): ApolloCall<MarkInboxThreadsAsReadMutation.Data>
    /**
     * The star-projected return type hides the data type, so results from this method, from
     * reportThread and from muteThread arrive untyped.
     */
    fun markThreadsUnread(threadIds: List<String>): ApolloCall<*>
    fun moveThreads(boxId: String, threadIds: List<String>): ApolloCall<MoveThreadsMutation.Data>
    fun archiveThread(threadId: String, boxId: String): ApolloCall<ArchiveInboxThreadsMutation.Data>
    fun unarchiveThread(threadId: String, boxId: String): ApolloCall<UnarchiveInboxThreadsMutation.Data>
    fun reportThread(threadId: String, message: String): ApolloCall<*>
    fun deleteThatread(threadId: String): ApolloCall<DeleteInboxThreadsMutation.Data>
    fun deleteThreads(threadIds: List<String>): ApolloCall<DeleteInboxThreadsMutation.Data>
    fun restoreThreads(threadIds: List<String>): ApolloCall<UnarchiveInboxThreadsMutation.Data>
    fun muteThread(threadId: String, until: String): ApolloCall<*>
    /**
     * pageSize is passed without an Optional wrapper, and type defaults to INBOX_MESSAGE. That
     * default is what sets this call apart from searchInboxThreads, though both return the same
     * query data.
     */
    fun searchInboxMessages(queryText: Optional<*>, filter:Optional<*>, pageSize: Int, startCursor: Optional<*>, type: SearchType = SearchType.INBOX_MESSAGE): ApolloCall<SearchInboxMessageQuery.Data>
    /**
     * The cursor default is Optional.Present, not Optional.Absent, so under Apollo's rules a
     * cursor value is sent even when the caller gives none; messageType defaults to INBOX_THREAD.
     */
    fun searchInboxThreads(query: Optional<*>, boxId:Optional<*>, limit: Int, cursor: Optional<*> = Optional.Present(""), messageType: SearchType = SearchType.INBOX_THREAD): ApolloCall<SearchInboxMessageQuery.Data>

    fun archiveThreads(threadIds: List<String>): ApolloCall<ArchiveInboxThreadsMutation.Data>
    fun unArchiveThreads(threadIds: List<String>): ApolloCall<UnarchiveInboxThreadsMutation.Data>
    /**
     * Unlike the Optional cursors of the search methods, this cursor is a plain nullable String,
     * and box may also be null.
     */
    fun fetchInboxThreads(cursor: String?, isArchive: Boolean, box: InboxBoxLocationType?, includeStats: Boolean): ApolloCall<FetchInboxQuery.Data>
    /**
     * Takes no SearchType and uses the same cursor default as searchInboxThreads.
     */
    fun searchInboxThreadsWithDefaults(queryText: Optional<*>, filter: Optional<*>, maxResults: Int, startCursor: Optional<*> = Optional.Present("")): ApolloCall<SearchInboxMessageQuery.Data>
    fun getMessagesByThreadId(threadId: String): ApolloCall<FetchThreadQuery.Data>
    fun getMessagesByMessageId(threadId: String, messageId: String): ApolloCall<FetchMessagesByIdQuery.Data>
    /** The page of messages after the cursor. */
    fun fetchOlderMessages(threadId: String, cursor: String?): ApolloCall<FetchOlderMessagesQuery.Data>
    /** The page of messages before the cursor. */
    fun fetchNewerMessages(threadId: String, cursor: String?): ApolloCall<FetchNewerMessagesQuery.Data>
    fun getBriefAttachmentDownloadUrl(assetId: String): ApolloCall<FreelanceBriefAttachmentDownloadUrlQuery.Data>
}
