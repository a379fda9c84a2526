/*
 * Runs three inbox searches over GraphQL: a paged message search, a short contact preview, and a
 * paged full thread list. Each one publishes its results and a NetworkState through LiveData. Each
 * search sets RUNNING, launches a coroutine on the injected scope and collects the response flow.
 * In onEach it either posts a failure from the first GraphQL error, or maps nodes to InboxThread
 * or InboxMessageSearchResult values and posts SUCCESS. The message and full-thread searches keep
 * query, loading flag, end cursor and hasNext between calls, so a paging call reuses whatever the
 * last successful response stored. LiveData is written with setValue from the coroutine, so the
 * scope has to dispatch on the main thread.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.SearchInboxContactQuery
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface
import com.telvono.behancefoundation.type.InboxMessageStatus
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxMessageSearchResult
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.util.toInboxThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only searchMessages goes through graphQl; both thread searches call ApolloGraphQlClient.client
 * directly.
 */
class InboxSearchRepository(val graphQl: InboxInterface = GraphQlApi(), val scope: CoroutineScope) {

    /**
     * Set true when a contact search starts and set false only on its success path.
     */
    var contactsLoading: Boolean = false
    var messagesLoading: Boolean = false
    var threadsFullLoading: Boolean = false
    var threadsFullHasNext: Boolean = false
    /**
     * Compared with the incoming query to skip a repeat call while a full-thread search is in
     * flight.
     */
    var threadsFullQuery: String = ""
    /**
     * End cursor of the last successful thread page, or "" when the response had none; sent as
     * `after` on the next paging call.
     */
    var threadsEndCursor: String = ""
    var messagesEndCursor: String = ""
    /**
     * Read before it is overwritten, to decide whether the next paging response replaces or
     * extends messageResults.
     */
    var messagesHasNext: Boolean = false
    var messageQuery: String = ""

    /**
     * Holds at most three threads, while contactCount carries the server's total match count.
     */
    val contactResults = MutableLiveData<List<InboxThread>>()
    val contactCount = MutableLiveData<Int>()
    val threadResults = MutableLiveData<List<InboxThread>>()
    val messageResults = MutableLiveData<List<InboxMessageSearchResult>>()

    val messagesState: MutableLiveData<NetworkState> = MutableLiveData<NetworkState>()
    val contactsState: MutableLiveData<NetworkState> = MutableLiveData<NetworkState>()
    val threadsFullState: MutableLiveData<NetworkState> = MutableLiveData<NetworkState>()

    /**
     * The guard skips a call only when a request for the same query is still loading. If "a" is
     * loading and "ab" arrives, both requests run and both write to messageResults.
     */
    fun searchMessages(query: String, paging: Boolean = false) {
        if (messagesLoading && query == messageQuery) {
            return
        }

        messagesState.value = NetworkState.RUNNING

        messageQuery = query
        messagesLoading = true
        scope.launch {
            try {
                // A first-page call sends an explicit empty cursor rather than an absent one.
                val messagePaginationCursor = if (paging) Optional.Present(messagesEndCursor) else Optional.Present("")

                // Requests 12 results per page and only messages with ACTIVE_ONLY status.
                graphQl.searchInboxMessages(
                    queryText = Optional.Present(query),
                    filter = Optional.presentIfNotNull(
                        SearchResultFilter(
                            inboxMessageStatus = Optional.Present(value = InboxMessageStatus.ACTIVE_ONLY)
                        )
                    ),
                    pageSize = 12,
                    startCursor = messagePaginationCursor,
                    type = SearchType.INBOX_MESSAGE,
                ).toFlow().onEach {
                    // Only the first error's message is logged and posted; the rest are ignored.
                    if (it.hasErrors()) {
                        val errorMessage = it.errors?.get(0)?.message
                        AnalyticsManager.logError(AnalyticsErrorType.INBOX_SEARCH_MESSAGES_ERROR, errorMessage, mapOf(), BehanceLoggerLevel.ERROR)
                        messagesLoading = false
                        // A failed paging call posts failedToLoadNextPage, a different state from
                        // a first-page failure, and leaves messageResults unchanged.
                        if (paging) {
                            messagesState.value = NetworkState.failedToLoadNextPage(errorMessage)
                        }
                        else {
                            FieldHelpers.postNetworkStateError(NetworkState, errorMessage, messagesState)
                        }
                    }
                    else {
                        // Nodes that are not message results, or whose thread fragment is missing,
                        // are dropped by mapNotNull. Missing message fields fall back to "", ""
                        // and 0L.
                        val messages: List<InboxMessageSearchResult> = it.data?.search?.nodes?.mapNotNull {
                            it?.asInboxMessageSearchResult?.let { inboxMessageSearchResult ->
                                val message = inboxMessageSearchResult.message
                                val inboxThread: InboxThread? = inboxMessageSearchResult.inboxThread?.fragments?.inboxThreadFragment
                                    ?.toInboxThread(MessageFolderType.INBOX)
                                inboxThread?.let { thread ->
                                    InboxMessageSearchResult(
                                        id = message?.id ?: "",
                                        text = message?.message ?: "",
                                        timestamp = message?.createdOn ?: 0L,
                                        matches = inboxMessageSearchResult.matches,
                                        thread = thread
                                    )
                                }
                            }
                        } ?: listOf()
                        // Results are appended only for a paging call when the previous response
                        // had a next page. hasNextPage must be read before it is updated below.
                        if (!paging || !messagesHasNext) {
                            // For example, a first call loads 12 and stores hasNext = true, and a
                            // paging call then makes the list 24. If the stored hasNext was false,
                            // a paging call replaces the list instead.
                            messageResults.value = messages
                        } else {
                            val newList = mutableListOf<InboxMessageSearchResult>()
                            // If messageResults has never been set, nothing is copied and the list
                            // holds only the new page.
                            messageResults.value?.toMutableList()?.let { newList.addAll(it) }
                            newList.addAll(messages)
                            messageResults.value = newList
                        }

                        // A missing endCursor becomes "", so a later paging call sends the same
                        // empty cursor as a first page.
                        messagesEndCursor = it.data?.search?.pageInfo?.endCursor ?: ""
                        messagesHasNext = it.data?.search?.pageInfo?.hasNextPage ?: false
                        // The loading flag is cleared here on success, and also on any failure.
                        messagesLoading = false
                        messagesState.value = NetworkState.SUCCESS
                    }
                }.collect()
            } catch (e: ApolloException) {
                // Only ApolloException is caught here; this path posts failed even for a paging
                // call.
                Log.e("InboxSearchRepository", e.message.toString())
                AnalyticsManager.logError(AnalyticsErrorType.INBOX_SEARCH_MESSAGES_ERROR, e.message, mapOf(), BehanceLoggerLevel.ERROR)
                messagesLoading = false
                messagesState.value = NetworkState.failed(e.message)
            }
        }
    }


    /**
     * Unlike the other two searches, this has no in-flight guard; every call starts a new request
     * for the first 10 thread matches.
     */
    fun searchContacts(query: String) {
        contactsLoading = true
        contactsState.value = NetworkState.RUNNING
        scope.launch {
            try {
                ApolloGraphQlClient.client.query(
                    SearchInboxContactQuery(
                        query = Optional.Present(query),
                        filter = Optional.Present(SearchResultFilter()),
                        type = SearchType.INBOX_THREAD,
                        first = 10,
                    )
                ).toFlow().onEach {
                    if (it.hasErrors()) {
                        Log.e("InboxSearchRepository", it.errors?.get(0)?.message ?: "something wrong!")
                        AnalyticsManager.logError(AnalyticsErrorType.INBOX_SEARCH_CONTACTS_ERROR, it.errors?.get(0)?.message, mapOf(), BehanceLoggerLevel.ERROR)
                        FieldHelpers.postNetworkStateError(NetworkState, it.errors?.get(0)?.message, contactsState)
                    }
                    else {
                        // If the response has no search data, no state is posted and contactsState
                        // stays RUNNING.
                        it.data?.search?.let {
                            // A null total count becomes 0. The value is narrowed with toInt.
                            val totalCount = it.metaContent.totalEntityCount?.toInt() ?: 0
                            val contacts = mutableListOf<InboxThread>()
                            // Only the first three results are used as contacts
                            it.nodes.take(3).forEach { node ->
                                node?.asInboxThreadSearchResult?.inboxThread?.fragments?.inboxThreadFragment?.toInboxThread(MessageFolderType.INBOX)?.let {
                                    contacts.add(it)
                                }
                            }
                            // For example, the server may report 42 matching threads while
                            // contactResults holds only three of them.
                            contactCount.value = totalCount
                            contactsLoading = false
                            contactResults.value = contacts
                            contactsState.value = NetworkState.SUCCESS
                        }
                    }
                }.collect()
            } catch (e: ApolloException) {
                // contactsLoading is not reset on this path.
                Log.e("InboxSearchRepository", e.message.toString())
                AnalyticsManager.logError(AnalyticsErrorType.INBOX_SEARCH_CONTACTS_ERROR, e.message, mapOf(), BehanceLoggerLevel.ERROR)
                contactsState.value = NetworkState.failed(e.message)
            }
        }
    }

    /**
     * Uses the same same-query guard and replace-or-append rules as searchMessages, but with 24
     * threads per page and the cursor passed as `after`.
     */
    fun searchThreadsFull(query: String, paging: Boolean = false) {
        if (threadsFullLoading && query == threadsFullQuery) {
            return
        }

        threadsFullState.value = NetworkState.RUNNING

        threadsFullQuery = query
        threadsFullLoading = true
        scope.launch {
            try {
                // A non-paging call restarts from an empty cursor, whatever threadsEndCursor
                // currently holds.
                val cursor = if (paging) Optional.Present(threadsEndCursor.orEmpty()) else Optional.Present("")
                ApolloGraphQlClient.client.query(
                    SearchInboxContactQuery(
                        query = Optional.Present(query),
                        filter = Optional.Present(SearchResultFilter()),
                        type = SearchType.INBOX_THREAD,
                        first = 24,
                        after = cursor,
                    )
                ).toFlow().onEach {
                    // As in the message search, only the first error is used, and a paging failure
                    // posts failedToLoadNextPage.
                    if (it.hasErrors()) {
                        val errorMessage = it.errors?.get(0)?.message
                        AnalyticsManager.logError(AnalyticsErrorType.INBOX_SEARCH_CONTACTS_FULL_ERROR, errorMessage, mapOf(), BehanceLoggerLevel.ERROR)
                        threadsFullLoading = false
                        if (paging) {
                            threadsFullState.value = NetworkState.failedToLoadNextPage(errorMessage)
                        }
                        else {
                            FieldHelpers.postNetworkStateError(NetworkState, errorMessage, threadsFullState)
                        }
                    }
                    else {
                        // Nodes that are not thread results, or that lack the thread fragment, are
                        // dropped.
                        val threads: List<InboxThread> = it.data?.search?.nodes?.mapNotNull {
                            it?.asInboxThreadSearchResult?.inboxThread?.fragments?.inboxThreadFragment?.toInboxThread(MessageFolderType.INBOX)
                        } ?: listOf()
                        // Replace-or-append follows the paging argument and the previous
                        // response's hasNextPage, as in the message search.
                        if (!paging || !threadsFullHasNext) {
                            threadResults.value = threads
                        } else {
                            // Appending copies the current list, then adds only threads not
                            // already present, compared with InboxThread equality. For example,
                            // [A, B] plus the page [B, C] gives [A, B, C].
                            val newList = mutableListOf<InboxThread>()
                            threadResults.value?.toMutableList()?.let { newList.addAll(it) }
                            threads.forEach { thread ->
                                if (!newList.contains(thread)) {
                                    newList.add(thread)
                                }
                            }
                            threadResults.value = newList
                        }

                        // A missing endCursor is stored as "" and a missing hasNextPage as false;
                        // a later paging call then replaces the list.
                        threadsEndCursor = it.data?.search?.pageInfo?.endCursor ?: ""
                        threadsFullHasNext = it.data?.search?.pageInfo?.hasNextPage ?: false
                        threadsFullLoading = false
                        threadsFullState.value = NetworkState.SUCCESS
                    }
                }.collect()
            } catch (e: ApolloException) {
                // This path logs only to Logcat. It clears threadsFullLoading so the same query
                // can be requested again.
                Log.e("InboxSearchRepository", e.message.toString())
                threadsFullLoading = false
                threadsFullState.value = NetworkState.failed(e.message)
            }
        }
    }


}
