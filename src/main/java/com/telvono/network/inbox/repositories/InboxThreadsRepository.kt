package com.telvono.network.inbox.repositories

import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.CreateInboxThreadMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface

/**
 * Defaults to a new GraphQlApi; pass another InboxInterface to replace it.
 */
class InboxThreadsRepository(
    val graphQl: InboxInterface = GraphQlApi()
) {

    /** What the screen that starts a new thread hears back. */
    interface CreateNewThreadCallback {
        fun onSuccess()

        fun onFailure()

        /** The server refused the thread with this message. */
        fun onFailure(error: String)
    }

    /** Starts a thread with the recipients (their ids joined by commas) and [message] as its first message. */
    suspend fun createNewThread(recipientIds: String, message: String, callback: CreateNewThreadCallback) {
        val response = try {
            ApolloGraphQlClient.client.mutation(CreateInboxThreadMutation(recipientIds, message)).execute()
        } catch (e: ApolloException) {
            callback.onFailure()
            return
        }
        val error = response.errors?.firstOrNull()?.message
        when {
            error != null -> callback.onFailure(error)
            response.data?.createInboxThread?.id != null -> callback.onSuccess()
            else -> callback.onFailure()
        }
    }
}
