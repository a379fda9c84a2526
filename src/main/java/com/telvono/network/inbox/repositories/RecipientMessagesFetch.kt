/*
 * Runs a thread query keyed by recipient ids and writes its result into the loader's shared state.
 * The query's flow is collected to the end, and all the work happens in onEach, so each response
 * is handled in the order it arrives. An error response posts its first message to networkState.
 * Otherwise recipients are built and stored in messages, recipient flags are derived, the thread
 * id, messaging flag and pending inquiry are set, and the message page is handed to
 * publishMessages as an initial load. isLoading is cleared after each response and also when an
 * ApolloException ends the query.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.FetchThreadByRecipientIdsQuery
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.network.inbox.util.toInboxThreadMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Suspends until the query flow completes; the ids go into the query unchanged.
 */
internal suspend fun MessagesLoader.fetchMessagesByRecipientIds(currentRecipientIds: List<Long>) {
    try {
        // collect() has no body and only drives the flow, so removing it would mean no response is
        // ever processed.
        ApolloGraphQlClient.client.query(FetchThreadByRecipientIdsQuery(currentRecipientIds)).toFlow().onEach { response ->
            if (response.hasErrors()) {
                // Only the first error is reported, and a missing message becomes an empty string.
                FieldHelpers.postNetworkStateError(
                    NetworkState.Companion,
                    response.errors?.get(0)?.message.orEmpty(),
                    networkState
                )
            } else {
                val data = response.data
                // Null when data, viewer, thread or recipients is missing, and in that case
                // messages is not updated.
                val recipients: List<BehanceUser>? = data?.viewer?.inboxThread?.recipients?.let { recipientsNodes ->
                    val recipientsFetched = ArrayList<BehanceUser>().apply {
                        // Null recipient nodes are skipped, so the built list can be shorter than
                        // the list the query returned.
                        recipientsNodes.forEach { nextRecipient ->
                            if(nextRecipient != null) {
                                // A missing image size or url becomes an empty string, so Images
                                // always gets non-null strings.
                                val exp50 = nextRecipient.images.size_50?.fragments?.imageProps?.url ?: ""
                                val exp115 = nextRecipient.images.size_115?.fragments?.imageProps?.url ?: ""
                                val images = Images(
                                    size50 = exp50,
                                    size115 = exp115
                                )
                                add(
                                    BehanceUser(
                                        id = nextRecipient.id,
                                        username = nextRecipient.username,
                                        displayName = nextRecipient.displayName,
                                        firstName = nextRecipient.firstName,
                                        lastName = nextRecipient.lastName,
                                        images = images,
                                        canReceiveFreelanceProposal = nextRecipient.canReceiveFreelanceProposal,
                                        isCommissionedProjectHirer = nextRecipient.isCommissionedProjectHirer,
                                        isActive = nextRecipient.isActive,
                                        isDeleted = nextRecipient.isDeleted
                                    )
                                )
                            }
                        }
                    }
                    // The recipient list is stored in messages before the flags are derived from
                    // it.
                    messages.setValue(recipientsFetched)
                    recipientsFetched
                }

                // With no recipients this falls back to pending shown true and limited view false.
                val (isPendingShown, isLimitedView) = recipients?.let {
                    getRecipientFlags(it)
                } ?: Pair(first = true, second = false)
                // A missing thread gives an empty id, and that empty id is still written to
                // currentThreadId and used to tag messages.
                val elastaThreadId = data?.viewer?.inboxThread?.id ?: ""
                currentThreadId.setValue(elastaThreadId) //Update the current thread id
                data?.viewer?.inboxThread?.let {
                    // This runs only when the thread is present; otherwise the flag keeps its
                    // earlier value.
                    isMessagingEnabledFlag.value = it.isMessagingEnabled //Sets the flag to indicate if messaging is enabled
                    it.lastInquiryMessage?.fragments?.inboxMessageFragment?.let { inbox ->
                        pendingState.setValue(inbox.toInboxThreadMessage(elastaThreadId))
                    }
                }
                // Only viewType 0 messages are kept and the list is reversed, so nodes [a(0),
                // b(1), c(0)] become [c, a]. Without a messages connection nothing is published
                // and the paging state is left unchanged.
                data?.viewer?.inboxThread?.messages?.let { messageNode ->
                    val messages = messageNode.nodes.map { edge ->
                        edge.fragments.inboxMessageFragment.toInboxThreadMessage(elastaThreadId)
                    }.filter { it.viewType == 0 }
                        .reversed()
                    // Missing page info counts as no more pages in that direction, and missing
                    // cursors become empty strings.
                    hasMoreOlder = data.viewer?.inboxThread?.messages?.pageInfo?.hasPreviousPage ?: false
                    hasMoreNewer = data.viewer?.inboxThread?.messages?.pageInfo?.hasNextPage ?: false
                    val startCursor = data.viewer?.inboxThread?.messages?.pageInfo?.startCursor ?: ""
                    val endCursor = data.viewer?.inboxThread?.messages?.pageInfo?.endCursor ?: ""

                    // This path always publishes as an initial load, never as a page extension.
                    val loadType = LoadType.INITIAL

                    // Defaults to true when unknown, even though isMessagingEnabledFlag is set
                    // only when the thread exists.
                    val canReply = data.viewer?.inboxThread?.isMessagingEnabled ?: true

                    publishMessages(
                        elastaThreadId,
                        messages,
                        startCursor,
                        endCursor,
                        loadType,
                        canReply,
                        isPendingShown,
                        isLimitedView
                    )
                }
            }

            // Cleared for error responses and for data responses alike.
            isLoading = false
        }.collect()
    } catch (ex: ApolloException) {
        // Only ApolloException is caught here; any other exception propagates with isLoading left
        // as it was.
        isLoading = false
        Log.e("MessagesLoader", ex.message.toString())
        // The failure carries the exception message, which may be null.
        networkState.setValue(NetworkState.failed(ex.message))
    }
}
