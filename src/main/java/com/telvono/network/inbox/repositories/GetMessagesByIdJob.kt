/*
 * Requests the messages around one message id in a thread and passes each emitted response to
 * handleMessagesByIdResponse. On an Apollo failure it clears isLoading and posts a failed
 * NetworkState with the error message.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState

internal suspend fun MessagesLoader.getMessagesByMessageIdJob(
    threadId: String,
    messageId: String,
) {
    try {
        val flow = inboxService.getMessagesByMessageId(
            threadId = threadId,
            messageId = messageId
        ).toFlow()
        flow.collect { response ->
            handleMessagesByIdResponse(response, threadId)
        }

    } catch (e: ApolloException) {
        isLoading = false
        Log.e("MessagesLoader", e.message.toString())
        networkState.postValue(NetworkState.failed(e.message))
    }
}
