package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.CreateInboxThreadMutation
import com.telvono.behancefoundation.FetchThreadByRecipientIdsQuery
import com.telvono.behancefoundation.ViewerPaymentsInvoiceQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface
import com.telvono.network.common.webservices.RestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * What the new-message screen asks the server: the viewer's contacts, the thread it already shares
 * with the chosen people, and the new thread made by the first message.
 */
class NewMessageRespository(val graphQl: GraphQlApi = GraphQlApi()) {

    /** Contacts that matched, with the state of the search. */
    data class ContactsResponse(
        val networkState: NetworkState,
        val contacts: List<BehanceUser> = emptyList(),
    )

    val inboxApi: InboxInterface
        get() = graphQl

    /** The people the viewer wrote with lately; empty when they can't be loaded. */
    suspend fun fetchRecentContacts(): List<BehanceUser> = searchContacts("").contacts

    suspend fun searchContacts(query: String): ContactsResponse = withContext(Dispatchers.IO) {
        try {
            val response = RestApi.userService.searchContacts(query).execute()
            val users = response.body()?.users
            if (response.isSuccessful && users != null) {
                ContactsResponse(NetworkState.SUCCESS, users)
            } else {
                ContactsResponse(NetworkState.failed(response.message()))
            }
        } catch (e: IOException) {
            ContactsResponse(NetworkState.failed(e.message))
        }
    }

    /** The id of the thread the viewer shares with exactly these users, or null when there is none. */
    suspend fun fetchThreadIdForRecipients(recipientIds: List<Long>): String? = try {
        fetchThread(recipientIds)?.id?.takeIf { it.isNotEmpty() }
    } catch (e: ApolloException) {
        Log.e(TAG, e.message.toString())
        null
    }

    /** Whether the user may be sent a freelance proposal or payment request. */
    suspend fun canReceiveFreelanceProposal(userId: Long): Boolean =
        fetchThread(listOf(userId))?.recipients?.firstOrNull { it.id == userId }?.canReceiveFreelanceProposal ?: false

    private suspend fun fetchThread(recipientIds: List<Long>): FetchThreadByRecipientIdsQuery.InboxThread? {
        val response = ApolloGraphQlClient.client.query(FetchThreadByRecipientIdsQuery(recipientIds)).execute()
        return response.data?.viewer?.inboxThread
    }

    /**
     * Starts a thread with the recipients (their ids joined by commas) with [text] as its first
     * message; [onSuccess] gets the new thread's id.
     */
    suspend fun createMessage(recipientIds: String, text: String, onFailure: () -> Unit, onSuccess: (String) -> Unit) {
        val threadId = try {
            val response = ApolloGraphQlClient.client.mutation(CreateInboxThreadMutation(recipientIds, text)).execute()
            if (response.hasErrors()) null else response.data?.createInboxThread?.id
        } catch (e: ApolloException) {
            Log.e(TAG, e.message.toString())
            null
        }
        if (threadId != null) onSuccess(threadId) else onFailure()
    }

    /** The receipt link of the payment, or null. */
    suspend fun fetchReceiptUrlForService(paymentId: Long, onFetched: (String?) -> Any?) {
        val url = try {
            ApolloGraphQlClient.client.query(ViewerPaymentsInvoiceQuery(paymentId)).execute()
                .data?.viewer?.payments?.freelancePaymentInvoice?.receiptUrl
        } catch (e: ApolloException) {
            Log.e(TAG, e.message.toString())
            null
        }
        onFetched(url)
    }

    companion object {
        private const val TAG = "NewMessageRespository"
    }
}
