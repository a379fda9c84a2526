/*
 * Polls the current thread once and merges newly arrived messages into the loader's existing
 * message response, matched by message id. Each emitted response, with or without errors, clears
 * isPolling and posts pollRunnable to mainHandler again after 60000 ms, so polling repeats. An
 * Apollo failure logs, clears both flags and reschedules the same way. Nothing runs when no thread
 * is selected.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.util.toBehanceUsers
import com.telvono.network.inbox.util.toInboxThreadMessages
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun MessagesLoader.pollNewMessagesTask() {
    // Returning here posts no further poll, so this function does not keep polling alive without a
    // thread.
    val currentThreadId: String = this.currentThreadId.value ?: return

    try {
        inboxService.fetchThread(currentThreadId).toFlow().onEach { messagesResponse ->
            isPolling = false
            mainHandler.postDelayed(pollRunnable, 60000L)

            if (!messagesResponse.hasErrors()) {
                val messages: MutableList<InboxThreadMessage> = mutableListOf()
                // Starts from a copy of the current messages, so earlier ones are kept and the
                // published list is a new object.
                this.messagesResponse.value?.let {
                    messages.addAll(it.messages)
                }

                val data = messagesResponse.data
                val recipientsData = data?.viewer?.inboxThread?.recipients
                val (primaryStillExists, secondaryStillExists) = if (recipientsData != null) {
                    getRecipientFlags(recipientsData.toBehanceUsers())
                } else {
                    // Without recipient data, the recipient is treated as active and not deleted.
                    Pair(true, false)
                }

                // Each incoming message is added only if no message with the same id is already in the list
                data?.viewer?.inboxThread?.messages?.toInboxThreadMessages(
                    currentThreadId,
                )?.forEach { newMessage ->
                    if (messages.none { it.messageId == newMessage.messageId }) {
                        messages.add(newMessage)
                    }
                }

                this.messagesResponse.value =
                    InboxThreadMessageResponse(
                        isMessagingEnabled = data?.viewer?.inboxThread?.isMessagingEnabled
                            ?: true,
                        isRecipientActive = primaryStillExists,
                        isRecipientDeleted = secondaryStillExists,
                        messages = messages,
                    )
            }
            isLoading = false
        }.collect()
    } catch (e: ApolloException) {
        Log.e("MessagesLoader", e.message.toString())
        isLoading = false
        isPolling = false
        mainHandler.postDelayed(pollRunnable, 60000L)
    }
}
