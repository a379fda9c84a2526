/*
 * Backs the flow for writing a new message: it holds the chosen recipients, attachments, recent
 * and searched contacts and payment parameters, and turns user actions into coroutine calls on two
 * repositories. Both repositories are built lazily and shared by every method. The thread
 * repository's data store supplies threadIdLiveData, which openRecipientsThread or createMessage
 * set and markThreadRead later reads. Results return either through LiveData fields or through
 * callbacks the caller passes in, with server errors and exceptions sent to the error callback.
 * The private callback classes adapt repository send and retry events to those caller callbacks.
 */
package com.telvono.network.inbox.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.MoveThreadsMutation
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.InboxThreadMessageInteractors
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.repositories.InboxThreadMessagesRepository
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel
import androidx.compose.animation.core.i_2
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.ui.activities.NewMessageActivityHandler
import com.telvono.network.inbox.upload.UploadStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewMessageViewModel constructor(val interactors: InboxThreadMessageInteractors) : ViewModel() {
    /**
     * Property initializers run in declaration order, so both lazy fields must stay above
     * threadIdLiveData. Its initializer reads threadMessagesRepository, which reads
     * threadMessagesRepositoryLazy.
     */
    val messageRepositoryLazy: Lazy<NewMessageRespository> = lazy { NewMessageRespository() }
    /**
     * The repository gets viewModelScope, so its work is tied to this view model's lifetime.
     */
    val threadMessagesRepositoryLazy: Lazy<InboxThreadMessagesRepository> = lazy {
        InboxThreadMessagesRepository(GraphQlApi(), viewModelScope)
    }
    /**
     * Ordered, mutable list that getRecipientIds, createMessage, reset and openRecipientsThread
     * all read at call time.
     */
    val recipients: ArrayList<BehanceUser> = arrayListOf()
    val attachmentsLiveData = MutableLiveData<ArrayList<FileMediaItem>>()
    /**
     * Reading this forces the thread repository to be created during construction. It is the data
     * store's own LiveData, so clearing or updating the store is seen here.
     */
    val threadIdLiveData = threadMessagesRepository.threadDataStore.threadIdLiveData
    val recentContacts = MutableLiveData<List<BehanceUser>>()
    /** The contacts matching the typed recipient name, with the state of the search. */
    val pendingLiveData = MutableLiveData<NewMessageRespository.ContactsResponse>()
    val paymentParamsLiveData = MutableLiveData<CreateFreelanceProjectParams?>()
    val sendEvent = SingleLiveEvent<String>()
    val messageRepository: NewMessageRespository
        get() = messageRepositoryLazy.value

    val threadMessagesRepository: InboxThreadMessagesRepository
        get() = threadMessagesRepositoryLazy.value

    /**
     * Another name for threadMessagesRepository; both return the same lazy instance.
     */
    val repository: InboxThreadMessagesRepository
        get() = threadMessagesRepository


    /**
     * Simply builds a list of user ids from the recipients property.
     *
     * @return a list of the user ids in the recipients list.
     */
    fun getRecipientIds(): List<Long>{
        return recipients.map { it.id }
    }

    /**
     * Blocks each id in turn, and a failure for one id does not stop the rest. name and succeeded
     * are overwritten by every call that returns, so they reflect the last id that did not throw.
     * message keeps the last non-null message. For example, with ids [1, 2] where the call for 2
     * throws, onError gets that exception's text and succeeded comes from id 1.
     */
    fun blockUsers(userIds: ArrayList<Long>, onSuccess: NewMessageActivityHandler, onError: NewMessageActivityHandler) {
        viewModelScope.launch {
            var name = ""
            var succeeded = false
            var message: String? = null

            userIds.forEach { userId ->
                try {
                    with (interactors.blockUser.repository.blockUser(userId)) {
                        name = this.name
                        succeeded = this.succeeded
                        this.message?.let { message = it }
                    }
                } catch (e: Throwable) {
                    onError.invoke(e.localizedMessage)
                }
            }

            // Reports a server message once after the loop, in addition to any per-id exception
            // reports above.
            message?.let { message ->
                onError.invoke(message)
            }

            // With several ids there is no single name to show, so onSuccess receives an empty
            // string.
            if (userIds.size > 1) {
                name = ""
            }

            if (succeeded) onSuccess.invoke(name)
        }
    }

    /**
     * Empties the thread state so a new thread can start. The text is set synchronously, while the
     * empty response is posted and lands later on the main thread.
     */
    fun reset() {
        with (threadMessagesRepository) {
            threadDataStore.clear()
            threadTextLiveData.value = ""
            threadMessagesResponse.postValue(InboxThreadMessageResponse())
            // Clearing the store also drops its recipient ids, so the current recipients are
            // written back.
            if (recipients.isNotEmpty()) {
                threadDataStore.updateRecipientIds(getRecipientIds())
            }
        }
    }

    fun createMessage(message: InboxThreadMessage, onFailure: () -> Unit, onSuccess: () -> Unit) {
        // Joins recipient ids with commas, for example ids 7 and 9 give "7,9", one recipient gives
        // "7", and no recipients give an empty string.
        val sb = StringBuilder()
        recipients.forEachIndexed { i, recipient ->
            sb.append(recipient.id.toString())
            if (recipients.size > 1 && i < recipients.size-1 ) {
                sb.append(",")
            }
        }

        viewModelScope.launch {
            // On success the returned id becomes the current thread id before the caller's
            // onSuccess runs.
            messageRepository.createMessage(sb.toString(), message.text, onFailure, { threadId ->
                // The new thread takes the next messages, and its messages load below.
                threadIdLiveData.value = threadId
                onSuccess.invoke()
            })
        }
    }

    fun createPaymentRequest(localPaymentRequest: InboxThreadMessage, threadId: Int?, onComplete: InboxThreadMessagesReceiptURLCallback) {
        // The local message is recorded under its messageId before any request. If
        // paymentParamsLiveData is null, nothing is sent and onComplete is not called, but the
        // entry stays.
        threadMessagesRepository.localPaymentRequests[localPaymentRequest.messageId] = localPaymentRequest
        paymentParamsLiveData.value?.let{ paymentRequest ->
            viewModelScope.launch {
                threadMessagesRepository.createPaymentRequest(paymentRequest, threadId, onComplete)
            }
        }
    }

    fun removeAttachment(file: FileMediaItem) {
        // Only a file with a storage name and a successful upload status is removed from the
        // server. Other files need no remote cleanup.
        if (file.ccStorageName != null && UploadStatusEvent.successStatuses.contains(file.uploadStatusValue)) {
            threadMessagesRepository.removeUploadedFile(file)
        }
        // The list is not changed here; posting the current value again makes observers redraw it.
        attachmentsLiveData.postValue(attachmentsLiveData.value)
    }

    /**
     * Adapts a repository send-message retry to the caller's optional callbacks.
     */
    private class MessageRetryCallback(
            private val onSuccess: InboxThreadMessagesCallback?,
            private val message: InboxThreadMessage,
            private val onError: InboxThreadMessagesErrorCallback?,
            private val viewModel: NewMessageViewModel) : InboxThreadMessagesRepository.SendMessageRetryCallback {
        override fun onMessageSent(threadMessage: InboxThreadMessage) {
            // Passes on the message captured at construction, not the threadMessage argument.
            onSuccess?.invoke(message)
        }

        override fun onSendError(apiErrorMessage: String?) {
            AnalyticsManager.logSendMessage()
            onError?.let { onErrorCallback ->
                onErrorCallback(apiErrorMessage)
            }
            // Posting null on sendEvent signals observers that the send ended without a thread
            // result.
            viewModel.sendEvent.postValue(null)
        }
    }

    /**
     * On a failed attachment send, hands the captured message to the caller's callback on the main
     * thread.
     */
    private class AttachmentRetryCallback(
            private val viewModel: NewMessageViewModel,
            private val onJustAttachmentSendFail: JustAttachmentMessagesCallback?,
            private val threadMessage: InboxThreadMessage) : InboxThreadMessagesRepository.SendAttachmentRetryCallback {
        override fun onFailure(threadMessage: InboxThreadMessage) {
            // The repository may report failure off the main thread, so the callback is moved to
            // Dispatchers.Main inside viewModelScope. It is dropped if the view model is cleared
            // first.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onJustAttachmentSendFail?.let { attachmentFailedCallBack ->
                    attachmentFailedCallBack(this@AttachmentRetryCallback.threadMessage)
                }
            }
        }
    }

    /**
     * Same behaviour as AttachmentRetryCallback: it returns its captured message, not the
     * argument, on the main thread.
     */
    private class JustAttachmentRetryCallback(
            private val viewModel: NewMessageViewModel,
            private val onJustAttachmentSendFail: JustAttachmentMessagesCallback?,
            private val threadMessage: InboxThreadMessage) : InboxThreadMessagesRepository.SendAttachmentRetryCallback {
        override fun onFailure(threadMessage: InboxThreadMessage) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onJustAttachmentSendFail?.let { attachmentFailedCallBack ->
                    attachmentFailedCallBack(this@JustAttachmentRetryCallback.threadMessage)
                }
            }
        }
    }

    /**
     * Same behaviour as JustAttachmentRetryCallback, kept as a separate type.
     */
    private class JustAttachmentRetryCallbackSecond(
            private val viewModel: NewMessageViewModel,
            private val onJustAttachmentSendFail: JustAttachmentMessagesCallback?,
            private val threadMessage: InboxThreadMessage) : InboxThreadMessagesRepository.SendAttachmentRetryCallback {
        override fun onFailure(threadMessage: InboxThreadMessage) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onJustAttachmentSendFail?.let { jAAttSendFailCallBack ->
                    jAAttSendFailCallBack(this@JustAttachmentRetryCallbackSecond.threadMessage)
                }
            }
        }
    }

    /**
     * Fetches the recent user contacts for the recipient list
     */
    fun fetchRecentContacts() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            recentContacts.value = messageRepository.fetchRecentContacts()
        }
    }

    /**
     * Opens the thread the chosen recipients already share; with none, the thread shown so far is
     * let go (its id emptied) and the first message creates the new one.
     */
    fun openRecipientsThread() {
        // Ids are read before launching, so recipient edits made while the lookup runs do not
        // change the query.
        val ids = getRecipientIds()
        viewModelScope.launch {
            // let returns Unit, which is never null, so reset runs only when the lookup returns
            // null.
            messageRepository.fetchThreadIdForRecipients(ids)?.let { threadIdLiveData.value = it } ?: reset()
        }
    }

    /** Searches the viewer's contacts by name; [pendingLiveData] gets RUNNING, then the answer. */
    fun searchContacts(query: String) {
        // RUNNING is set synchronously, so observers see the search start before the network call
        // returns.
        pendingLiveData.value = NewMessageRespository.ContactsResponse(NetworkState.RUNNING)
        viewModelScope.launch {
            i_2(this@NewMessageViewModel, 25).invoke(messageRepository.searchContacts(query))
        }
    }

    fun markThreadRead() {
        // A missing or blank id means no thread exists yet, so nothing is marked.
        threadIdLiveData.value?.let { threadId ->
            if (threadId.isNotBlank()) {
                viewModelScope.launch {
                    try {
                        // collect() drives the flow so the mutation actually runs; the response
                        // itself is ignored.
                        threadMessagesRepository.threadApi.markThreadsRead(listOf(threadId)).toFlow().collect()
                    } catch (e: ApolloException){
                        // Failures are only logged, under the thread messages view model's class
                        // name as tag.
                        Log.e(InboxThreadMessagesViewModel::class.simpleName, e.message.toString())
                    }
                }
            }
        }
    }

    fun moveMsgReqThreadToInbox(threadId: String, onError: MoveConversationErrorCallback, onSuccess: MoveConversationCallback) {
        viewModelScope.launch {
            try {
                // Every emitted response is checked. Only the first GraphQL error's message is
                // passed on, and it may be null.
                ApolloGraphQlClient.client
                        .mutation(MoveThreadsMutation(InboxBoxLocationType.INBOX, listOf(threadId))).toFlow().collect { response ->
                            if (response.hasErrors()) {
                                // Show error message
                                onError(response.errors?.get(0)?.message)
                            } else {
                                onSuccess.invoke()
                            }
                        }
            } catch (e: ApolloException) {
                // Transport failures arrive as ApolloException and go to the same error callback
                // as server errors.
                onError(e.localizedMessage)
            }
        }
    }

    fun deleteThread(threadId: String, onError: NetworkErrorCallback, onSuccess: InboxCallback){
        viewModelScope.launch {
            try {
                // Each emitted response goes to onError with its first error message, or to
                // onSuccess; collect() starts the request.
                val response = messageRepository.inboxApi.deleteThreads(listOf(threadId)).toFlow()
                response.onEach { deleteThreadResponse ->
                    // Error from server
                    if (deleteThreadResponse.hasErrors()) {
                        onError(deleteThreadResponse.errors?.get(0)?.message)
                    } else {
                        onSuccess()
                    }
                }.collect()
            } catch (e: ApolloException) {
                onError.invoke(e.localizedMessage)
            }
        }
    }

    /**
     * Each call returns a new LiveData that stays empty until the request finishes. Any thrown
     * error yields false, so observers always get a value once it completes.
     */
    fun fetchCanReceiveFreelanceProposal(userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = try {
                messageRepository.canReceiveFreelanceProposal(userId)
            } catch (e: Throwable) {
                false
            }
        }
        return result
    }

    fun fetchReceiptUrlForService(id: Long, onFetched: NewMessageActivityHandler){
        viewModelScope.launch {
            // onFetched is handed to the repository, which decides when and with what it is
            // called.
            messageRepository.fetchReceiptUrlForService(id, onFetched)
        }
    }
}
