/*
 * Loads the page of messages before olderCursor for the current thread and hands it to
 * publishMessages as an OLDER load, setting hasMoreOlder from the page info. Nothing is requested
 * when no thread is selected, and isLoading is cleared on every path, including Apollo failures.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.util.toInboxThreadMessage

internal suspend fun MessagesLoader.fetchOlderMessagesJob() {
    try {
        // With no thread selected the whole block is skipped, and only the reset after it runs.
        currentThreadId.value?.let { threadId ->
            val flow = inboxService.fetchOlderMessages(threadId, olderCursor).toFlow()
            flow.collect { response ->
                val oldThreadMessages = response.data?.viewer?.inboxThread
                oldThreadMessages?.messages?.let { messageCursor ->
                    val messages = messageCursor.nodes.mapNotNull {
                        it?.fragments?.inboxMessageFragment?.toInboxThreadMessage(threadId)
                    }
                        .filterIsInstance<InboxThreadMessage>().reversed()

                    hasMoreOlder = messageCursor.pageInfo.hasPreviousPage
                    // The page goes above the loaded messages, and olderCursor moves on.
                    publishMessages(
                        threadId = threadId,
                        messages = messages,
                        newerCursor = "",
                        olderCursor = messageCursor.pageInfo.startCursor,
                        type = LoadType.OLDER,
                        isMessagingEnabled = oldThreadMessages.isMessagingEnabled,
                        isRecipientActive = true,
                        isRecipientDeleted = false,
                    )
                    isLoading = false
                }
            }
        }
        isLoading = false
    } catch (e: ApolloException) {
        isLoading = false
        e.printStackTrace()
        Log.e("MessagesLoader", e.message ?: "")
    }
}
