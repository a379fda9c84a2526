/*
 * Fetches one thread as a flow and passes each response to handleThreadResponse, dropping
 * unfinished handling when a newer response arrives; an Apollo failure clears isLoading and
 * publishes a failed network state.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MessagesLoader.fetchThreadMessagesTask(threadId: String) {
    try {
        inboxService.fetchThread(threadId).toFlow().collectLatest { response ->
            handleThreadResponse(response, threadId)
        }
    } catch (e: ApolloException) {
        isLoading = false
        Log.e("MessagesLoader", e.message.toString())
        networkState.value = NetworkState.failed(e.message)
    }
}
