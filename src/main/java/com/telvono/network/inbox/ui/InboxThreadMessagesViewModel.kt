/*
 * Backs one inbox thread screen: it blocks users, holds the files or payment request for the next
 * message, runs attachment uploads and archives, unarchives, deletes or marks the thread read.
 * Results reach the screen through LiveData fields or through caller callbacks. All thread work
 * goes through one repository, created on first use and bound to viewModelScope. Sending
 * attachments needs beginSendJustAttachments first, because it sets the start index that
 * uploadNextAttachment then steps through for each message id.
 */
package com.telvono.network.inbox.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.repositories.InboxThreadMessagesRepository
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.util.FileUploadUtil
import kotlinx.coroutines.flow.collect

import com.apollographql.apollo.exception.ApolloNetworkException
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.network.inbox.InboxThreadMessageInteractors

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InboxThreadMessagesViewModel(val interactors: InboxThreadMessageInteractors) : ViewModel() {
    private val userBlockSucceeded = MutableLiveData<Boolean>()
    /**
     * Holds the last non-null message returned by any block call, sent whether or not a block
     * succeeded.
     */
    private val userBlockError = SingleLiveEvent<String>()
    /**
     * Set to GENERIC_FAILURE once for each user whose block call threw a network or HTTP error.
     */
    private val errorEvent = SingleLiveEvent<ErrorEvent>()
    /**
     * Name of the blocked user for the success toast; it is empty when several users were blocked.
     */
    private val toastSuccessName = SingleLiveEvent<String>()

    fun successName(): LiveData<String> {
        return toastSuccessName
    }

    fun errorMessage(): LiveData<String> {
        return userBlockError
    }



    fun userBlockSucceeded(): LiveData<Boolean> {
        return userBlockSucceeded
    }

    fun errorEvent(): LiveData<ErrorEvent> {
        return errorEvent
    }

    /**
     * Blocks the users one by one in a coroutine. For example, with ids [4, 7] where 4 succeeds
     * and 7 throws: the error event fires for 7, succeeded stays true, the name is cleared because
     * two ids were given, and the toast gets an empty name.
     */
    fun blockUsers(userIds: List<Int>) {
        viewModelScope.launch {
            var succeeded = false
            var message: String? = null
            var name = ""

            for (userId in userIds) {
                val result = try { interactors.blockUser(userId) } catch (e: IOException) { null } catch (e: HttpException) { null }
                catch (e: ApolloNetworkException) {
                    null
                }
                if (result == null) {
                    errorEvent.value = ErrorEvent.GENERIC_FAILURE
                } else {
                    name = result.name
                    result.message?.let { message = it }
                    // One success among all ids is enough to report success.
                    if (result.succeeded) succeeded = true
                }
            }

            message?.let { userBlockError.value = it }
            // With several users only one name would be known, so no single name is shown.
            if (userIds.size > 1){ name = ""}
            if (succeeded) {
                toastSuccessName.postValue(name)
                userBlockSucceeded.postValue(true)
            }
        }
    }

    /**
     * Built on first access; work it starts on viewModelScope is cancelled when the ViewModel is
     * cleared.
     */
    private val repositoryLazy: Lazy<InboxThreadMessagesRepository> = lazy {
        InboxThreadMessagesRepository(GraphQlApi(), viewModelScope)
    }
    private val messageRepository by lazy { NewMessageRespository() }

    /** The files picked for the next message, in the order they are sent. */
    val attachments = MutableLiveData<ArrayList<FileMediaItem>>()
    val attachmentsLiveData: MutableLiveData<ArrayList<FileMediaItem>>
        get() = attachments

    /** The payment request waiting to be sent with the next message (null: none). */
    val createProjectData = MutableLiveData<CreateFreelanceProjectParams?>()
    val freelanceProjectParams: MutableLiveData<CreateFreelanceProjectParams?>
        get() = createProjectData

    /** The requested price in cents, as the payment request sheet gives it. */
    var requestPrice = 0f
    /**
     * Converts the price from cents, for example 2550 cents to 25.5.
     */
    val totalBudget: Float
        get() = requestPrice / 100f

    /** The upload events of the attachments being uploaded. */
    val uploadStatus = MutableLiveData<UploadStatusEvent>()
    /**
     * Maps a message id to the index of the attachment last handed to the upload chain; -1 means
     * none yet. The entry is removed when the chain ends or fails.
     */
    private val nextAttachmentIndex = HashMap<String, Int>()

    fun repository(): InboxThreadMessagesRepository = repositoryLazy.value

    /** The repository keeps the messages whose send has not finished yet. */
    fun uploadQueue(): InboxThreadMessagesRepository = repository()

    fun threadMessages(): LiveData<com.telvono.network.inbox.data.InboxThreadMessageResponse> =
        repository().threadMessagesResponse

    /**
     * Stores the thread id on the data store before the fetch is started.
     */
    fun fetchMessages(threadId: String) {
        repository().threadDataStore.threadIdLiveData.value = threadId
        repository().fetchThreadMessages(threadId)
    }

    /** Marks the thread read once its messages are on screen. */
    fun loadMessages(threadId: String) {
        if (threadId.isBlank()) return
        viewModelScope.launch {
            try {
                // An ApolloException is swallowed, so a failed mark-read has no visible effect.
                repository().threadApi.markThreadsRead(listOf(threadId)).execute()
            } catch (e: ApolloException) {
                null
            }
        }
    }

    /** Sets the picked files and uploads them; each upload event goes to [uploadStatus]. */
    fun uploadAttachments(items: List<FileMediaItem>) {
        // Picking files drops any pending payment request, so the next message carries one or the
        // other.
        createProjectData.value = null
        // Copied into a new list, so removals in cancelAttachmentUpload do not change the caller's
        // list.
        attachments.value = ArrayList(items)
        viewModelScope.launch {
            val context = BehanceFoundation.context
            repository().attachmentUploader
                .uploadAttachments(items, context.contentResolver, context.cacheDir)
                .collect { uploadStatus.value = it }
        }
    }

    /**
     * Uploads one file without changing the picked files or the pending payment request.
     */
    fun uploadItem(item: FileMediaItem) {
        viewModelScope.launch {
            val context = BehanceFoundation.context
            repository().attachmentUploader
                .uploadAttachments(listOf(item), context.contentResolver, context.cacheDir)
                .collect { uploadStatus.value = it }
        }
    }

    /** Drops an uploaded file from the server's upload area and from the picked files. */
    fun cancelAttachmentUpload(item: FileMediaItem) {
        repository().removeUploadedFile(item)
        // The list is changed in place without setting value, so observers are not told of the
        // removal.
        attachments.value?.remove(item)
    }

    /**
     * Adds the next of [items] to [message] after one was added; once all are, [onAllUploaded]
     * gets true. A failed upload reports false.
     */
    fun uploadNextAttachment(
        items: List<FileMediaItem>,
        preferences: SharedPreferences,
        message: InboxThreadMessage,
        onAllUploaded: (Boolean) -> Unit
    ) {
        // After beginSendJustAttachments sets -1, the first call gives index 0. With three items
        // the chain uses 0, 1 and 2, and then 3 ends it with true.
        val index = (nextAttachmentIndex[message.messageId] ?: 0) + 1
        if (index >= items.size) {
            nextAttachmentIndex.remove(message.messageId)
            onAllUploaded(true)
            return
        }
        nextAttachmentIndex[message.messageId] = index
        // A file with no upload config is skipped, and the next index is tried at once.
        if (FileUploadUtil.getUploadConfig(preferences, items[index]) == null) {
            uploadNextAttachment(items, preferences, message, onAllUploaded)
            return
        }
        // On success the callback runs this method again for the next index. On failure the entry
        // is dropped, false is reported and the remaining files are not sent.
        repository().uploadAttachment(
            items[index],
            message = message,
            isLastAttachment = index == items.size - 1,
            onUploaded = { uploadNextAttachment(items, preferences, message, onAllUploaded) },
            onFailed = {
                nextAttachmentIndex.remove(message.messageId)
                onAllUploaded(false)
            },
        )
    }

    /** Adds the picked files to [message], one after the other. */
    fun beginSendJustAttachments(message: InboxThreadMessage, preferences: SharedPreferences, onAttachmentsSent: (Boolean) -> Unit) {
        val items = attachments.value
        // With no picked files there is nothing to upload, so success is reported at once.
        if (items.isNullOrEmpty()) {
            onAttachmentsSent(true)
            return
        }
        // Sets the start so that the first increment in uploadNextAttachment lands on index 0.
        nextAttachmentIndex[message.messageId] = -1
        uploadNextAttachment(items, preferences, message, onAttachmentsSent)
    }

    /** Creates the payment request in the thread; [onComplete] gets the result's receipt link, null on failure. */
    fun sendPaymentRequest(localPaymentRequest: InboxThreadMessage, threadId: Int?, onComplete: (String?) -> Unit) {
        // The local message is recorded even when no params are pending; then onComplete is not
        // called.
        repository().localPaymentRequests[localPaymentRequest.messageId] = localPaymentRequest
        val params = createProjectData.value ?: return
        // Cleared before launch, so the same params are not sent twice.
        createProjectData.value = null
        viewModelScope.launch {
            repository().createPaymentRequest(params, threadId, onComplete)
        }
    }

    /** Fetches the receipt link of the payment [paymentId]. */
    fun fetchUrl(paymentId: Int, onFetched: (String?) -> Unit) {
        viewModelScope.launch {
            // The payment id is widened to Long for the repository call.
            messageRepository.fetchReceiptUrlForService(paymentId.toLong(), onFetched)
        }
    }

    fun archiveThread(threadId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val ok = try {
                // Counts as success only if no ApolloException was thrown and the response has no
                // GraphQL errors.
                !repository().threadApi.archiveThreads(listOf(threadId)).execute().hasErrors()
            } catch (e: ApolloException) {
                false
            }
            if (ok) onSuccess() else onError()
        }
    }

    fun unarchiveThread(threadId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val ok = try {
                !repository().threadApi.unArchiveThreads(listOf(threadId)).execute().hasErrors()
            } catch (e: ApolloException) {
                false
            }
            if (ok) onSuccess() else onError()
        }
    }

    /** Deletes the thread; [onError] gets the server's message, [onSuccess] runs when it is gone. */
    fun deleteThread(threadId: String, onError: (String?) -> Any?, onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository().threadApi.deleteThreads(listOf(threadId)).execute()
                // Only the first GraphQL error's message is passed on; it is null when the errors
                // list is null.
                if (response.hasErrors()) onError(response.errors?.get(0)?.message) else onSuccess()
            } catch (e: ApolloException) {
                // A thrown ApolloException reports its localized message through the same
                // callback.
                onError(e.localizedMessage)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers call this as a static method on the class.
         */
        @JvmStatic
        fun refreshThread(viewModel: InboxThreadMessagesViewModel, threadId: String) {
            viewModel.fetchMessages(threadId)
        }
    }
}
