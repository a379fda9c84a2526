package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.util.toInboxThreadMessage

/**
 * Prepends one older page above the loaded list, advancing olderCursor for the next call.
 * isLoading is cleared on every path, including no current thread.
 */
internal suspend fun MessagesLoader.fetchOlderMessagesJob() {
    try {
        currentThreadId.value?.let { threadId ->
            val flow = inboxService.messagesForThread(
                threadId = threadId,
                cursor = olderCursor
            ).toFlow()
            flow.collect { response ->
                val oldThreadMessages = response.data?.viewer?.inboxThread
                oldThreadMessages?.messages?.withCursor?.let { messageCursor ->
                    val messages = messageCursor.nodes.map {
                        it.fragments.inboxMessageFragment.toInboxThreadMessage(threadId)
                    }
                        .filterIsInstance<InboxThreadMessage>().reversed()

                    messages?.let {
                        hasMoreOlder = messageCursor.pageInfo?.hasPreviousPage ?: false
                        olderCursor = messageCursor.pageInfo?.startCursor

                        messages.forEachIndexed { index, message ->
                            messagesList.add(index, message)
                        }
                        messagesAdapter.notifyItemRangeInserted(0, messages.size)
                    }
                    isLoading = false
                }
            }
        }
        // Also reached when there is no thread id or no cursor payload, so loading never stays
        // set.
        isLoading = false
    } catch (e: ApolloException) {
        isLoading = false
        e.printStackTrace()
        Log.e("MessagesLoader", e.message ?: "")
    }
}
