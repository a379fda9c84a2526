/*
 * Turns a messages-by-id response into posted UI state. Recipients become BehanceUser objects, and
 * the inquiry flag and last inquiry message are posted. The thread's messages are then published
 * as an INITIAL load with both paging cursors. A response with errors only posts its first error
 * message, and isLoading is cleared at the end in either case.
 */
package com.telvono.network.inbox.repositories

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.FetchMessagesByIdQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.FieldHelpers.postNetworkStateError
import com.telvono.network.inbox.util.toInboxThreadMessage

internal suspend fun MessagesLoader.handleMessagesByIdResponse(
    response: ApolloResponse<FetchMessagesByIdQuery.Data>,
    threadId: String,
) {
    val data = response.data

    if (response.hasErrors()) {
        // Only the first error's message is used, or an empty string when it has none.
        postNetworkStateError(NetworkState, response.errors?.get(0)?.message.orEmpty(), networkState)
    } else {
        val behanceUsers = data?.viewer?.inboxThread?.recipients?.mapNotNull { recipient ->
            recipient?.let {
                BehanceUser(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    username = it.username,
                    displayName = it.displayName,
                    images = Images(
                        size50 = it.images.size_50?.fragments?.imageProps?.url ?: "",
                        size115 = it.images.size_115?.fragments?.imageProps?.url ?: "",
                    ),
                    isActive = it.isActive,
                    isDeleted = it.isDeleted
                )
            }
        }

        // With no recipient list the flags default to (true, false); otherwise the users are
        // posted and getRecipientFlags supplies the pair.
        val (softTakedown, hardTakedown) = behanceUsers?.let {
            messages.postValue(it)
            getRecipientFlags(it)
        } ?: Pair(true, false)

        data?.viewer?.inboxThread?.let { inboxThread ->

            pendingMessages.postValue(inboxThread.containsInquiry)

            // The last inquiry message is posted only when it and its fragment are both present.
            inboxThread.lastInquiryMessage?.fragments?.inboxMessageFragment?.toInboxThreadMessage(
                threadId
            )?.let { pendingState.postValue(it) }
        }

        // Every node is converted; none are skipped before the viewType filter.
        val messages = data?.viewer?.inboxThread?.messagesWithCursor?.let { messageCursor ->
            // Get all messages for the given thread id
            messageCursor.nodes.map {
                it.fragments.inboxMessageFragment.toInboxThreadMessage(threadId)
            }
                // Keep only messages whose direction is 0
                .filter { it.viewType == 0 }
                // Reverse the order
                .reversed()

        }

        // Nothing is published when the thread has no message cursor.
        messages?.let {

            // Missing page info falls back to false for both flags and empty strings for both
            // cursors, and messaging counts as enabled by default.
            hasMoreOlder =
                data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.hasNextPage ?: false
            hasMoreNewer =
                data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.hasPreviousPage ?: false
            val startCursor =
                data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.startCursor ?: ""
            val endCursor = data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.endCursor ?: ""

            val isMessagingEnabled = data?.viewer?.inboxThread?.isMessagingEnabled ?: true

            publishMessages(
                threadId,
                messages,
                startCursor,
                endCursor,
                LoadType.INITIAL,
                isMessagingEnabled,
                softTakedown,
                hardTakedown,
            )
        }
    }

    // Runs after both the error branch and the success branch.
    isLoading = false
}
