package com.telvono.network.inbox.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.AddFileAttachmentMutation
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.telvono.behancefoundation.RemoveFileAttachmentMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.upload.DefaultAttachmentUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The messages of one inbox thread: it loads them through [threadDataStore], sends the messages
 * and attachments the viewer writes, and keeps the ones whose send has not finished.
 */
class InboxThreadMessagesRepository(val graphQl: GraphQlApi, val scope: CoroutineScope) {

    /** Callbacks of a message send, for the screens that retry a failed message. */
    interface SendMessageRetryCallback {
        fun onRetry(message: InboxThreadMessage) {}
        fun onSendMessage(conversationRef: String?) {}
        fun onMessageSent(threadMessage: InboxThreadMessage) {}
        fun onSendError(apiErrorMessage: String?) {}
    }

    /** Told when the attachments of a message could not be added to it. */
    interface SendAttachmentRetryCallback {
        fun onFailure(threadMessage: InboxThreadMessage)
    }

    val threadApi: InboxInterface
        get() = graphQl

    /** Loads the thread's pages and keeps its id, cursors and recipients. */
    val threadDataStore = MessagesLoader(graphQl, scope)

    val threadMessagesResponse: MutableLiveData<InboxThreadMessageResponse>
        get() = threadDataStore.messagesResponse

    /** The text typed in the composer. */
    val threadTextLiveData = MutableLiveData<String>()

    /** The last hire or service inquiry of the thread, if it has one. */
    val lastInquiryMessage: LiveData<InboxThreadMessage?>
        get() = threadDataStore.pendingState

    /** The messages being sent, by their local id; they show below the loaded ones until sent. */
    val pendingMessages = LinkedHashMap<String, InboxThreadMessage>()
    val localMessages: Map<String, InboxThreadMessage>
        get() = pendingMessages

    /** The payment requests being created, by the local id of their message. */
    val localPaymentRequests = LinkedHashMap<String, InboxThreadMessage>()

    /** The server's id of each sent message, by its local id, so its attachments go to it. */
    private val sentMessageIds = HashMap<String, String>()

    val attachmentUploader: DefaultAttachmentUploader by lazy { DefaultAttachmentUploader(graphQl, scope) }

    fun fetchThreadMessages(threadId: String) {
        threadDataStore.getMessagesByThreadId(threadId)
    }

    /** Sends [message]'s text to its thread; [onResult] gets whether the server took it. */
    fun sendMessage(message: InboxThreadMessage, onResult: (Boolean) -> Unit) {
        scope.launch {
            val sentId = try {
                val threadId = message.threadId.ifEmpty { threadDataStore.currentThreadId.value.orEmpty() }
                val response = threadApi.sendInboxMessage(threadId.toInt(), "", message.text).execute()
                if (response.hasErrors()) null else response.data?.createInboxMessage?.id
            } catch (e: ApolloException) {
                Log.e(TAG, e.message.toString())
                null
            } catch (e: NumberFormatException) {
                null
            }
            if (sentId != null) {
                sentMessageIds[message.messageId] = sentId
                message.isSending = false
                message.isSent = true
                message.isFailed = false
                pendingMessages.remove(message.messageId)
                onResult(true)
            } else {
                message.isSending = false
                message.isFailed = true
                onResult(false)
            }
        }
    }

    /**
     * Adds the uploaded [item] to [message] (to its thread when the message has no text of its
     * own); [onUploaded] runs once the server took it, [onFailed] otherwise. After the last
     * attachment the message counts as sent.
     */
    fun uploadAttachment(
        item: FileMediaItem,
        message: InboxThreadMessage,
        isLastAttachment: Boolean,
        onUploaded: () -> Unit,
        onFailed: () -> Unit,
    ) {
        scope.launch {
            val added = try {
                val threadId = message.threadId.ifEmpty { threadDataStore.currentThreadId.value.orEmpty() }
                val messageId = sentMessageIds[message.messageId]
                val params = CreateInboxFileAttachmentParams(
                    assetId = item.ccStorageName.orEmpty(),
                    mimeType = item.mimeTypeFull,
                    size = item.fileSize,
                    extension = item.mimeTypeExtension,
                )
                val response = ApolloGraphQlClient.client.mutation(
                    AddFileAttachmentMutation(
                        messageId = if (messageId != null) Optional.present(messageId.toLong()) else Optional.Absent,
                        params = params,
                        threadId = if (messageId == null) Optional.present(threadId.toLong()) else Optional.Absent,
                    )
                ).execute()
                !response.hasErrors() && response.data?.addFileAttachmentToMessage?.asInboxFileAttachment != null
            } catch (e: ApolloException) {
                Log.e(TAG, e.message.toString())
                false
            } catch (e: NumberFormatException) {
                false
            }
            if (added) {
                if (isLastAttachment) {
                    message.isSending = false
                    message.isSent = true
                    pendingMessages.remove(message.messageId)
                }
                onUploaded()
            } else {
                message.isSending = false
                message.isFailed = true
                onFailed()
            }
        }
    }

    /** The same, for the callers that name the message and the single-file case so. */
    @JvmName("uploadAttachmentOfMessage")
    fun uploadAttachment(
        item: FileMediaItem,
        inboxThreadMessage: InboxThreadMessage,
        isSingleFile: Boolean,
        onUploaded: () -> Any?,
        onFailed: () -> Any?,
    ) = uploadAttachment(item, inboxThreadMessage, isSingleFile, { onUploaded() }, { onFailed() })

    /** Removes a file the viewer dropped before sending from the server's upload area. */
    fun removeUploadedFile(item: FileMediaItem) {
        val assetId = item.ccStorageName ?: return
        scope.launch {
            try {
                ApolloGraphQlClient.client.mutation(RemoveFileAttachmentMutation(assetId)).execute()
            } catch (e: ApolloException) {
                Log.e(TAG, e.message.toString())
            }
        }
    }

    /** Creates the payment request in the thread; [onComplete] gets its id, or null when it failed. */
    suspend fun createPaymentRequest(params: CreateFreelanceProjectParams, threadId: Int?, onComplete: (String?) -> Unit) {
        val id = try {
            val response = ApolloGraphQlClient.client.mutation(
                CreateFreelanceProjectMutation(
                    params = params,
                    threadId = if (threadId != null) Optional.present(threadId.toLong()) else Optional.Absent,
                )
            ).execute()
            if (response.hasErrors()) null else response.data?.createFreelanceProject?.id?.toString()
        } catch (e: ApolloException) {
            Log.e(TAG, e.message.toString())
            null
        }
        onComplete(id)
    }

    companion object {
        private const val TAG = "InboxThreadMessagesRepo"
    }
}
