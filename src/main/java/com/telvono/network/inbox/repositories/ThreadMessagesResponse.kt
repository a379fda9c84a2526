/*
 * Applies one FetchThreadQuery response for a thread id the caller already knows to the loader's
 * shared state. An error response posts its first error message to networkState. Otherwise
 * recipients are converted and stored in messages, recipient flags are derived, the messaging flag
 * and pending inquiry are set, and the converted page is published as an initial load with its
 * cursors. Unlike fetchMessagesByRecipientIds, this method does not touch currentThreadId.
 */
package com.telvono.network.inbox.repositories

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.FetchThreadQuery
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.util.toBehanceUsers
import com.telvono.network.inbox.util.toInboxThreadMessage
import com.telvono.network.inbox.util.toInboxThreadMessages

/**
 * This is not suspending: the caller fetches the response, and threadId tags every converted
 * message and the pending inquiry.
 */
internal fun MessagesLoader.handleThreadResponse(
        response: ApolloResponse<FetchThreadQuery.Data>,
        threadId: String,
    ) {
        if (response.hasErrors()) {
            // Only the first error's message is used, and it is empty when absent.
            FieldHelpers.postNetworkStateError(
                NetworkState.Companion,
                response.errors?.get(0)?.message.orEmpty(),
                networkState
            )
        } else {
            val data = response.data
            // Null when any part of the path is missing, and then messages keeps its earlier
            // value.
            val recipients: List<BehanceUser>? =
                data?.viewer?.inboxThread?.recipients?.let { recipientsNodes ->
                recipientsNodes.toBehanceUsers().also { recipients ->
                    messages.setValue(recipients)
                }
            }

            // With no recipients this falls back to pending shown true and limited view false.
            val (isPendingShown, isLimitedView) = recipients?.let {
                getRecipientFlags(it)
            } ?: Pair(first = true, second = false)

            data?.viewer?.inboxThread?.let {
                // Set only when the thread exists; the pending inquiry is updated only if a last
                // inquiry message is present.
                isMessagingEnabledFlag.value = it.isMessagingEnabled //Sets the flag to indicate if messaging is enabled
                it.lastInquiryMessage?.fragments?.inboxMessageFragment?.let { inbox ->
                    pendingState.setValue(inbox.toInboxThreadMessage(threadId))
                }
            }
            data?.viewer?.inboxThread?.messages?.let { messageNode ->
                val messages = messageNode.toInboxThreadMessages(threadId)
                // The converter may return null, and in that case nothing is published and the
                // paging flags keep their earlier values.
                messages?.let {
                    // Missing page info means no more pages, and missing cursors become empty
                    // strings.
                    hasMoreOlder = data.viewer?.inboxThread?.messages?.pageInfo?.hasPreviousPage ?: false
                    hasMoreNewer = data.viewer?.inboxThread?.messages?.pageInfo?.hasNextPage ?: false
                    val startCursor = data.viewer?.inboxThread?.messages?.pageInfo?.startCursor ?: ""
                    val endCursor = data.viewer?.inboxThread?.messages?.pageInfo?.endCursor ?: ""

                    val loadType = LoadType.INITIAL

                    // Defaults to true when the flag is absent.
                    val canReply = data.viewer?.inboxThread?.isMessagingEnabled ?: true

                    publishMessages(
                        threadId,
                        messages,
                        startCursor,
                        endCursor,
                        loadType,
                        canReply,
                        isPendingShown,
                        isLimitedView,
                    )
                }
            }
        }
        // Runs after both branches, but an exception thrown above would skip it because nothing
        // here catches it.
        isLoading = false
    }
