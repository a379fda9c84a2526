/*
 * Loads one inbox thread's messages through the GraphQL inbox service and keeps them in LiveData
 * for a chat screen, page by page. A thread is opened by thread id, by message id or by recipient
 * ids. Each opening load, and each older or newer page fetched with the stored cursors, becomes a
 * list of InboxThreadMessage handed to publishMessages. publishMessages replaces or extends
 * messagesResponse and stores the next cursors. Requests run as coroutines on the given scope, and
 * LiveData.setValue must run on the main thread, so that scope has to dispatch there. Every
 * publish also schedules pollRunnable on the main looper, which clear and cancelPolling remove.
 */
package com.telvono.network.inbox.repositories

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.util.toBehanceUsers
import com.telvono.network.inbox.util.toInboxThreadMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All loads share one set of state: the current thread id, the two page cursors, the hasMore flags
 * and isLoading. The public loaders set isLoading true before launching, and the fetch bodies here
 * set it false once the response flow ends or an ApolloException is caught.
 */
class MessagesLoader(private val graphQl: InboxInterface,private val scope: CoroutineScope) {

    /**
     * Exposed to Java callers as a plain field, with no getter or setter.
     */
    @JvmField
    var isLoading = false
    /**
     * True when the last opening load or older page reported hasNextPage; it is false when
     * pageInfo or the flag is missing.
     */
    var hasMoreOlder = false
    /**
     * Set from hasPreviousPage by opening loads and newer pages, and false when that flag is
     * absent.
     */
    var hasMoreNewer = false
    var isPolling = false
    /**
     * Read by pollNewMessage, which skips polling while the socket is connecting, connected or
     * reconnecting; whoever owns the socket must keep this current.
     */
    var webSocketState = WebSocketState.INITIAL

    // current thread where user is at
    val currentThreadId = MutableLiveData("")
    /**
     * Returns the same LiveData object as currentThreadId, so observers of either see the same
     * updates.
     */
    val threadIdLiveData: MutableLiveData<String>
        get() = currentThreadId

    val inboxService: InboxInterface
        get() = graphQl

    // this stores current recipientIds
    private var recipientIds: List<String> = emptyList()

    // message response object
    // this is the all in one response holder
    val messagesResponse = MutableLiveData<InboxThreadMessageResponse>()

    // whether the viewer may still write to the thread
    val isMessagingEnabledFlag = MutableLiveData<Boolean>()

    // network state - this is for pagination errors
    val networkState = MutableLiveData<NetworkState>()

    // list of BehanceUser
    val messages = MutableLiveData<List<BehanceUser>>()


    // pending messages not being used yet...
    val pendingMessages = MutableLiveData<Any?>()
    val pendingState = MutableLiveData<InboxThreadMessage?>()

    //list of error messages using SingleLiveEvent
    private val errorEvent = SingleLiveEvent<String>()

    // pagination vars to use for next/previous page cursors
    var olderCursor: String? = ""
    /**
     * Unlike olderCursor this one is private, and only publishMessages replaces it, for INITIAL
     * and NEWER loads.
     */
    private var newerCursor: String? = ""

    // this is for polling for new messages
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built once and reused, so postDelayed in publishMessages and removeCallbacks in
     * cancelPolling refer to the same instance; removeCallbacks drops every pending post of it.
     */
    val pollRunnable: Runnable = TaskDispatcherRunnable(this, 0)

    /** Forgets the thread, its recipients and its pages, as for a new conversation. */
    fun clear() {
        // Stops the pending poll first, so it cannot fire for the thread being forgotten.
        cancelPolling()
        currentThreadId.value = ""
        recipientIds = emptyList()
        olderCursor = ""
        newerCursor = ""
        // Replaces the list with a response built from the constructor's defaults, so observers
        // see the old messages go.
        messagesResponse.value = InboxThreadMessageResponse()
    }

    /** Loads the thread that the viewer shares with these users, if there is one. */
    fun updateRecipientIds(ids: List<Long>) {
        // Ids go through strings here and back to Longs before the request; for example, 42L
        // becomes "42" and then 42L again.
        getMessagesByRecipientIds(ids.map { it.toString() })
    }

    /**
     * Sets currentThreadId before launching, because fetchMessagesByMessageId queries with that
     * LiveData's value rather than its own threadId argument. An empty id logs a warning, emits an
     * error event and loads nothing.
     */
    fun getMessagesByMessageId(threadId: String, messageId: String) {
        isLoading = true
        if (threadId.isNotEmpty()) {
            currentThreadId.setValue(threadId)
        } else {
            AnalyticsManager.logError(
                AnalyticsErrorType.USER_THREADS_LOAD_ERROR,
                "empty thread Id",
                mapOf(),
                BehanceLoggerLevel.WARNING
            )
            errorEvent.setValue("empty thread id")
            return
        }

        scope.launch {
            fetchMessagesByMessageId(threadId, messageId)
        }
    }

    /**
     * Publishes the page around messageId as an INITIAL load, replacing any messages already
     * shown. Recipient flags come from the users already held in messages; when none are held,
     * recipients are treated as active and not deleted.
     */
    private suspend fun fetchMessagesByMessageId(threadId: String?, messageId: String?) {
        try {
            if (currentThreadId.value != null) {
                Log.d("MessagesLoader", "fetchMessagesByMessageId: $threadId, $messageId")
                val response = graphQl
                    .getMessagesByMessageId(currentThreadId.value.orEmpty(), messageId.orEmpty()).toFlow()
                response.collect { response ->
                    if (response.hasErrors()){
                        // hasErrors means the error list is non-empty, so the first entry exists,
                        // and only that message is reported. return@collect skips just this
                        // emission while collection of the flow goes on.
                        val errorMessage = response.errors?.get(0)?.message
                        networkState.setValue(NetworkState.failedToLoadNextPage(errorMessage))
                        return@collect
                    }

                    val (isRecipientActive: Boolean, isRecipientDeleted: Boolean) =
                        messages.value?.let { getRecipientFlags(recipientMembers = it) } ?: Pair(true, false)

                    // Only messages with viewType 0 are kept, and their order is reversed from
                    // the response. OLDER pages are prepended and NEWER pages appended in this
                    // reversed order.
                    val threadMessages = response.data?.viewer?.inboxThread?.messagesWithCursor?.nodes?.map {
                        it.fragments.inboxMessageFragment.toInboxThreadMessage(threadId.toString())
                    }?.filter {
                        it.viewType == 0
                    }?.reversed()

                    // hasNextPage pairs with endCursor and means older messages; hasPreviousPage
                    // pairs with startCursor and means newer ones.
                    hasMoreOlder = response.data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.hasNextPage?: false
                    hasMoreNewer = response.data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.hasPreviousPage?: false
                    // endCursor is stored as the older cursor and startCursor as the newer one. A
                    // missing cursor is stored as "".
                    val startCursor = response.data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.startCursor?: ""
                    val endCursor = response.data?.viewer?.inboxThread?.messagesWithCursor?.pageInfo?.endCursor?: ""
                    // A thread whose response lacks this flag is treated as writable.
                    val isMessagingEnabled = response.data?.viewer?.inboxThread?.isMessagingEnabled ?: true

                    publishMessages(
                        threadId = threadId.toString(),
                        messages = threadMessages.orEmpty(),
                        newerCursor = startCursor,
                        olderCursor = endCursor,
                        type = LoadType.INITIAL,
                        isMessagingEnabled = isMessagingEnabled,
                        isRecipientActive = isRecipientActive,
                        isRecipientDeleted = isRecipientDeleted
                    )
                }
            }
        }
        catch (e: ApolloException){
            // Only ApolloException is caught here; any other exception goes on to the scope.
            Log.e("MessagesLoader", e.message ?: "")
            networkState.setValue(NetworkState.failedToLoadNextPage(e.message))
        }
        // Reached after the flow completes or after an ApolloException is caught, not when a
        // single emission is skipped.
        isLoading = false
    }

    /**
     * Unlike the thread-id loaders, this leaves currentThreadId as it is.
     */
    fun getMessagesByRecipientIds(currentRecipientIds: List<String>) {
        isLoading = true
        if (recipientIds != currentRecipientIds) {
            recipientIds = currentRecipientIds
        }

        scope.launch {
            fetchMessagesByRecipientIds(currentRecipientIds)
        }
    }

    private suspend fun fetchMessagesByRecipientIds(currentRecipientIds: List<String>) {
        // toLong throws NumberFormatException for any id that is not a decimal number, and nothing
        // here catches it.
        fetchMessagesByRecipientIds(currentRecipientIds.map { it.toLong() })
    }

    /**
     * Uses the same guard as getMessagesByMessageId: a non-empty id becomes currentThreadId before
     * the launch, and an empty one logs a warning and emits an error event.
     */
    fun getMessagesByThreadId(threadId: String) {
        isLoading = true

        if (threadId.isNotEmpty()) {
            currentThreadId.setValue(threadId)
        } else {
            AnalyticsManager.logError(
                errorType = AnalyticsErrorType.USER_THREADS_LOAD_ERROR,
                errorMessage = "empty thread Id",
                errorParams = emptyMap(),
                errorLevel = BehanceLoggerLevel.WARNING
            )

            errorEvent.setValue("empty thread id")
            return
        }

        scope.launch {
            fetchMessagesByThreadId(threadId)
        }
    }

    /**
     * Reads messages rather than messagesWithCursor, and queries with its own threadId argument
     * instead of currentThreadId's value.
     */
    private suspend fun fetchMessagesByThreadId(threadId: String?) {
        try {
            if (currentThreadId.value != null) {
                val response = graphQl
                    .getMessagesByThreadId(threadId.orEmpty()).toFlow()
                response.collect { response ->
                    if (response.hasErrors()){
                        val errorMessage = response.errors?.get(0)?.message
                        networkState.setValue(NetworkState.failedToLoadNextPage(errorMessage))
                        return@collect
                    }

                    // The thread's members are the screen's recipients (their flags are read below)
                    response.data?.viewer?.inboxThread?.recipients?.let { messages.setValue(it.toBehanceUsers()) }
                    // Falls back to active and not deleted only when no recipients are stored at
                    // all, neither from this response nor from an earlier one.
                    val (isRecipientActive: Boolean, isRecipientDeleted: Boolean) =
                        messages.value?.let { getRecipientFlags(recipientMembers = it) } ?: Pair(true, false)

                    // Applies the same filter and reversal as the message-id load, so both opening
                    // loads publish in the same order.
                    val threadMessages = response.data?.viewer?.inboxThread?.messages?.nodes?.map {
                        it.fragments.inboxMessageFragment.toInboxThreadMessage(threadId.toString())
                    }?.filter {
                        it.viewType == 0
                    }?.reversed()

                    hasMoreOlder = response.data?.viewer?.inboxThread?.messages?.pageInfo?.hasNextPage?: false
                    hasMoreNewer = response.data?.viewer?.inboxThread?.messages?.pageInfo?.hasPreviousPage?: false
                    val startCursor = response.data?.viewer?.inboxThread?.messages?.pageInfo?.startCursor?: ""
                    val endCursor = response.data?.viewer?.inboxThread?.messages?.pageInfo?.endCursor?: ""
                    val isMessagingEnabled = response.data?.viewer?.inboxThread?.isMessagingEnabled ?: true

                    publishMessages(
                        threadId = threadId.toString(),
                        messages =  threadMessages.orEmpty(),
                        newerCursor = startCursor,
                        olderCursor = endCursor,
                        type = LoadType.INITIAL,
                        isMessagingEnabled = isMessagingEnabled,
                        isRecipientActive = isRecipientActive,
                        isRecipientDeleted = isRecipientDeleted
                    )
                }
            }
        }
        catch (e: ApolloException){
            Log.e("MessagesLoader", e.message ?: "")
            networkState.setValue(NetworkState.failedToLoadNextPage(e.message))
        }
        isLoading = false
    }

    /**
     * Only pending posts are removed; a poll that is already running is not interrupted.
     */
    fun cancelPolling() {
        if (HandlerCompat.hasCallbacks(mainHandler, pollRunnable)) {
            mainHandler.removeCallbacks(pollRunnable)
        }
    }

    /**
     * Starts one poll request right away, separate from the timed pollRunnable.
     */
    fun pollNewMessage() {
        // we don't poll while the web socket is connecting or connected
        if (webSocketState == WebSocketState.CONNECTING ||
            webSocketState == WebSocketState.CONNECTED ||
            webSocketState == WebSocketState.RECONNECTING
        ) {
           return
        }

        isLoading = true
        isPolling = true
        scope.launch {
            loadNewMessages()
        }
    }

    private suspend fun loadNewMessages(){
        pollNewMessagesTask()
    }

    /**
     * Call this only after an opening load, because the request uses olderCursor, which only
     * publishMessages fills from a response.
     */
    fun fetchOlderMessages() {
        isLoading = true

        scope.launch {
            loadOlderMessages()
        }
    }

    private suspend fun loadOlderMessages(){
        try {
            // Takes a snapshot of the thread id, so the request and the message tagging use one
            // value even if currentThreadId changes while the coroutine waits.
            val threadId = currentThreadId.value
            if (threadId != null) {
                val response = graphQl
                    .fetchOlderMessages(threadId, olderCursor).toFlow()

                response.collect { response ->
                    if (response.hasErrors()) {

                        val errorMessage = response.errors?.get(0)?.message
                        networkState.setValue(NetworkState.failedToLoadNextPage(errorMessage))
                        return@collect
                    }


                    val (isRecipientActive: Boolean, isRecipientDeleted: Boolean) =
                        messages.value?.let { getRecipientFlags(recipientMembers = it) } ?: Pair(true, false)

                    // mapNotNull with safe calls drops null nodes. A missing node list ends this
                    // emission without publishing and without setting an error state.
                    val threadMessages = response.data?.viewer?.inboxThread?.messages?.nodes?.mapNotNull {
                        it?.fragments?.inboxMessageFragment?.toInboxThreadMessage(threadId)
                    }?.filter {
                        it.viewType == 0
                    }?.reversed() ?: return@collect

                    // Only the older side is updated; hasMoreNewer and the newer cursor keep their
                    // values.
                    val endCursor = response.data?.viewer?.inboxThread?.messages?.pageInfo?.endCursor?: ""
                    hasMoreOlder = response.data?.viewer?.inboxThread?.messages?.pageInfo?.hasNextPage?: false
                    val isMessagingEnabled = response.data?.viewer?.inboxThread?.isMessagingEnabled ?: true

                    // The empty newerCursor has no effect, because the OLDER branch of
                    // publishMessages stores only olderCursor.
                    publishMessages(
                        threadId = threadId,
                        messages =  threadMessages,
                        newerCursor = "",
                        olderCursor = endCursor,
                        type = LoadType.OLDER,
                        isMessagingEnabled = isMessagingEnabled,
                        isRecipientActive = isRecipientActive,
                        isRecipientDeleted = isRecipientDeleted)
                }
            }
        }

        catch (e: ApolloException){
            Log.e("MessagesLoader", e.message ?: "")
            networkState.setValue(NetworkState.failedToLoadNextPage(e.message))
        }

        isLoading = false
    }

    /**
     * Follows the same steps as loadOlderMessages, but starts from newerCursor and appends the
     * result instead of prepending it.
     */
    fun fetchNewerMessages() {
        isLoading = true

        scope.launch {
            try {
                val threadId = currentThreadId.value
                if (threadId != null) {
                    val response = graphQl
                        .fetchNewerMessages(threadId, newerCursor).toFlow()

                    response.collect { response ->
                        if (response.hasErrors()) {

                            val errorMessage = response.errors?.get(0)?.message
                            networkState.setValue(NetworkState.failedToLoadNextPage(errorMessage))
                            return@collect
                        }


                        val (isRecipientActive: Boolean, isRecipientDeleted: Boolean) =
                            messages.value?.let { getRecipientFlags(recipientMembers = it) } ?: Pair(true, false)

                        // Unlike the older page, nodes and their fragments are not null-checked
                        // here; a missing node list still ends the emission without publishing.
                        val threadMessages = response.data?.viewer?.inboxThread?.messages?.nodes?.map {
                            it.fragments.inboxMessageFragment.toInboxThreadMessage(threadId)
                        }?.filter {
                            it.viewType == 0
                        }?.reversed() ?: return@collect

                        val startCursor = response.data?.viewer?.inboxThread?.messages?.pageInfo?.startCursor?: ""
                        hasMoreNewer = response.data?.viewer?.inboxThread?.messages?.pageInfo?.hasPreviousPage?: false
                        val isMessagingEnabled = response.data?.viewer?.inboxThread?.isMessagingEnabled ?: true

                        publishMessages(
                            threadId = threadId,
                            messages =  threadMessages,
                            newerCursor = startCursor,
                            olderCursor = "",
                            type = LoadType.NEWER,
                            isMessagingEnabled = isMessagingEnabled,
                            isRecipientActive = isRecipientActive,
                            isRecipientDeleted = isRecipientDeleted
                        )
                    }
                }
            }
            catch (e: ApolloException){
                // isLoading is cleared again after the catch, so this assignment only repeats it.
                isLoading = false
                e.printStackTrace()
                Log.e("MessagesLoader", e.message ?: "")
                networkState.setValue(NetworkState.failedToLoadNextPage(e.message))
            }

            isLoading = false
        }
    }

    /**
     * returns isActive and isDeleted from recipientMembers
     */
    fun getRecipientFlags(recipientMembers: List<BehanceUser>): Pair<Boolean, Boolean> {
        // all is true on an empty list and any is false, so no recipients gives (true, false), the
        // same as the callers' fallback. With three users, one inactive user makes
        // isRecipientActive false, and one deleted user makes isRecipientDeleted true.
        val isRecipientActive: Boolean = recipientMembers.all { it.isActive == true }
        val isRecipientDeleted: Boolean = recipientMembers.any { it.isDeleted == true }
        return Pair(isRecipientActive, isRecipientDeleted)
    }

    /**
     * published, messages to Live Data
     *
     * @param threadId: String
     * @param messages: List<InboxThreadMessage>
     * @param newerCursor: String?
     * @param olderCursor: String?
     * @param type: LoadType
     * @param isMessagingEnabled: Boolean
     * @param isRecipientActive: Boolean
     * @param isRecipientDeleted: Boolean
     */
    fun publishMessages(
        threadId: String,
        messages: List<InboxThreadMessage>,
        newerCursor: String?,
        olderCursor: String?,
        type: LoadType, // INITIAL, NEWER, OLDER
        isMessagingEnabled: Boolean,
        isRecipientActive: Boolean,
        isRecipientDeleted: Boolean
    ) {
        // This is an alias of messagesResponse, not a copy, so setValue on it notifies
        // messagesResponse observers. Every branch builds a new list instead of changing the one
        // already published.
        val currentMessages: MutableLiveData<InboxThreadMessageResponse> = messagesResponse
        // Runs for every load type, so currentThreadId always follows the last published thread.
        currentThreadId.setValue(threadId)
        when (type) {
            // Replaces everything, both cursors included, and stores "" for a cursor the response
            // lacked.
            LoadType.INITIAL -> {
                currentMessages.setValue(
                    InboxThreadMessageResponse(
                        isMessagingEnabled,
                        isRecipientActive,
                        isRecipientDeleted,
                        messages
                    )
                )
                this.olderCursor = olderCursor
                this.newerCursor = newerCursor
            }

            // Example: shown [m3, m4, m5] and a NEWER page reversed to [m6, m7] give [m3, m4, m5,
            // m6, m7]. olderCursor is left untouched.
            LoadType.NEWER -> {
                val previousThreadMessages: MutableList<InboxThreadMessage> = ArrayList()
                currentMessages.value?.let { previousThreadMessages.addAll(it.messages) }
                previousThreadMessages.addAll(messages)
                currentMessages.setValue(
                    InboxThreadMessageResponse(
                        isMessagingEnabled,
                        isRecipientActive,
                        isRecipientDeleted,
                        previousThreadMessages
                    )
                )
                this.newerCursor = newerCursor
            }

            // The older page goes first: page [m1, m2] before shown [m3, m4, m5] gives [m1, m2,
            // m3, m4, m5]. Only olderCursor changes.
            LoadType.OLDER -> {
                val previousThreadMessages: MutableList<InboxThreadMessage> = ArrayList()
                previousThreadMessages.addAll(messages)
                currentMessages.value?.let { previousThreadMessages.addAll(it.messages) }
                currentMessages.setValue(
                    InboxThreadMessageResponse(
                        isMessagingEnabled,
                        isRecipientActive,
                        isRecipientDeleted,
                        previousThreadMessages
                    )
                )
                this.olderCursor = olderCursor
            }
        }

        // Start polling runnable for new messages
        mainHandler.postDelayed(pollRunnable, POLLING_INTERVAL)
    }


    companion object {
        /**
         * Delay in milliseconds (60 seconds) between a publish and the pollRunnable run it
         * schedules. Each publish posts another run without removing earlier pending ones.
         */
        private const val POLLING_INTERVAL = 60_000L
    }
}
