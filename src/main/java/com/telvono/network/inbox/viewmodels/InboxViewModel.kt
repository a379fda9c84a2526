package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.FetchInboxQuery
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.repositories.InboxThreadsRepository
import com.telvono.network.inbox.util.toInboxThread
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds one thread list, one cursor and one dirty flag per folder (inbox, archive, message
 * requests). All LiveData writes here go through value, so they must run on the main thread.
 */
class InboxViewModel : ViewModel() {
    // lazy loader for repository
    val threadsRepository by lazy { InboxThreadsRepository() }

    // folder selection to determine which folder to fetch
    private val _currentFolder = MutableLiveData(MessageFolderType.INBOX)
    val currentFolder = _currentFolder

    // one time event emitted when a thread is opened
    private val _openThreadEvent = SingleLiveEvent<InboxOpeningThread>()
    val openThreadEvent = _openThreadEvent

    var isFetching = false
        internal set

    var isSelecting = false

    // switch to determine if user is currently in selection mode
    private val _selectionMode = MutableLiveData<Boolean>()
    val selectionMode = _selectionMode

    // set by updateThreadArchiveState
    var unArchiveActionFunction: () -> Unit = {}

    var isRefreshing = false
        internal set

    // container for selected thread cards
    private val _selectedIndices = MutableLiveData<List<Int>>(emptyList<Int>())
    val selectedIndices = _selectedIndices

    // containers for fetched inbox threads data
    private val _inboxThreads = MutableLiveData<List<InboxThread>>()
    val inboxThreads = _inboxThreads

    // keeps track of active cursor to hand to the repository
    var inboxCursor = ""
        internal set

    // tracks whether the inbox list is dirty
    private val _inboxMeta = FolderListMeta()


    private val _archivedThreads = MutableLiveData<List<InboxThread>>()
    val archivedThreads = _archivedThreads

    var archiveCursor = ""
        internal set

    private val _archiveMeta = FolderListMeta()

    private val _messageRequestThreads = MutableLiveData<List<InboxThread>>()
    val messageRequestThreads = _messageRequestThreads

    var messageRequestsCursor = ""
        internal set

    private val _messageRequestsMeta = FolderListMeta()

    private val _errorState = MutableLiveData<Any>()
    val errorState = _errorState

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Fetches threads for the specified folder.
     *
     * @param folder The folder to fetch threads from.
     * @param ignoreCursor When true, continues from the folder's stored cursor; when false, fetches from the beginning.
     * @param shouldFetchInBackground Boolean indicating whether the fetch should be performed in the background
     *                                without showing a loader.
     */
    fun fetchInboxThreadsData(
        folder: MessageFolderType,
        ignoreCursor: Boolean,
        shouldFetchInBackground: Boolean
    ) {
        // get the cursor for that folder
        val defaultCursor = when (folder) {
            // Any folder other than INBOX and MESSAGE_REQUESTS pages with the archive cursor.
            MessageFolderType.INBOX -> inboxCursor
            MessageFolderType.MESSAGE_REQUESTS -> messageRequestsCursor
            else -> archiveCursor
        }

        // the stored cursor is only used when ignoreCursor is set, otherwise fetch from the start
        val cursor = if (ignoreCursor) {
            defaultCursor
        } else {
            null
        }

        // only the archive folder will be filtered
        val filterEnabled = folder == MessageFolderType.ARCHIVE

        val type =
            if (folder == MessageFolderType.MESSAGE_REQUESTS) {
                InboxBoxLocationType.MESSAGE_REQUESTS
            } else {
                null
            }

        // Only a fetch from the start can run in the background; a paging fetch (ignoreCursor
        // true) always passes false here.
        val fetchInBackground: Boolean = shouldFetchInBackground && !ignoreCursor

        // The fetch runs on viewModelScope, so this call returns before any threads arrive and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            runFetchInboxThreadsData(
                paginationParam = cursor ?: "",
                isArchive = filterEnabled,
                boxLocation = type,
                folder = folder,
                replaceEntireListWithFirstPage = !fetchInBackground
            )
        }
    }

    /**
     * Helper function to pass a set of new inbox threads onto the given state source.
     * With a cursor the new threads are appended without duplicates, otherwise they replace
     * the list or are merged in front of it when the folder's meta is dirty.
     *
     * @param source          MutableLiveData list to add the new threads to.
     * @param cursor          cursor the threads were fetched with
     * @param response        nullable response with new list in it
     * @param folderType      folder the threads belong to
     * @param getFreshData    when true the fetched threads always replace the list
     */
    fun applyFetchedThreads(
        source: MutableLiveData<List<InboxThread>>,
        cursor: String?,
        response: FetchInboxQuery.Data?,
        folderType: MessageFolderType,
        getFreshData: Boolean
    ) {
        val inboxMeta = _inboxMeta
        val messageRequestsMeta = _messageRequestsMeta
        val archiveMeta = _archiveMeta
        // to be filled into the source
        val newItems = mutableListOf<InboxThread>()

        // Nodes whose conversion returns null are dropped; a null anywhere along the response
        // chain leaves newItems empty.
        response?.viewer?.inboxThreads?.fragments?.inboxThreadsFragment?.nodes?.forEach { node ->
            node.fragments.inboxThreadFragment.toInboxThread(folderType)
                ?.let { newItems.add(it) }
        }

        // Use cursor to perform the state update
        if (cursor?.isNotEmpty() == true) {
            // A non-empty cursor means a later page: the new threads are appended to a copy of the
            // list and the folder is marked dirty. A null or empty cursor takes the
            // replace-or-merge branch below.
            val currentItems =
                mutableListOf<InboxThread>().apply { source.value?.let { addAll(it) } }
            // existingIds.add returns false for ids already seen, so duplicates inside the new
            // page are dropped too. Example: current [A, B] and new [B, C, C] give [A, B, C].
            val existingIds = currentItems.map { it.id }.toHashSet()

            // add only the new items whose ids are not present yet
            newItems.forEach { newItem ->
                if (existingIds.add(newItem.id)) currentItems.add(newItem)
            }

            source.value = currentItems

            // A folder type without a meta is appended without marking anything dirty.
            when (folderType) {
                MessageFolderType.INBOX -> inboxMeta
                MessageFolderType.MESSAGE_REQUESTS -> messageRequestsMeta
                MessageFolderType.ARCHIVE -> archiveMeta
                else -> null
            }?.let { meta ->
                meta.dirty = true
            }
        } else {
            // no cursor, so the new items replace or are merged into the current list
            val currentItems = source.value

            // Dirty means later pages were appended since the last replace. Merging keeps those
            // loaded pages instead of cutting the list back to the first page.
            val processedItems = when (folderType) {
                MessageFolderType.INBOX -> inboxMeta
                MessageFolderType.MESSAGE_REQUESTS -> messageRequestsMeta
                MessageFolderType.ARCHIVE -> archiveMeta
                else -> null
            }.let { meta ->

                // merges with the existing items only when not getting fresh data,
                // there are existing items and the meta is dirty
                if (!getFreshData &&
                    currentItems.isNullOrEmpty() == false &&
                    meta?.dirty == true
                ) {
                    val newIds = newItems.map { it.id }.toHashSet()

                    // new items first, then the existing ones that are not dupes
                    val updatedList =
                        mutableListOf<InboxThread>(*newItems.toTypedArray())
                    // Example: current [A, B, C] and new [D, A] give [D, A, B, C]. An id in the
                    // new page takes its position from that page. The meta stays dirty on this
                    // path.
                    updatedList.addAll(currentItems!!.filter { it.id !in newIds })

                    updatedList


                } else {
                    // otherwise the new items replace the list and the meta is clean again
                    meta?.dirty = false
                    // With getFreshData, an empty current list or a clean meta, the list becomes
                    // exactly the fetched page, even if that page is empty.
                    newItems
                }
            }

            source.value = processedItems
        }
    }

    /**
     * dirty is set on each appended page and cleared only when a first-page fetch replaces the
     * list.
     */
    class FolderListMeta(
        var dirty: Boolean = false,
    )


    /**
     * Adds the given position to the selected indices.
     *
     * @param position The position of the selected thread in the list.
     */
    fun addSelectedIndex(position: Int) {
        /**
         * A new list is built so the LiveData emits a fresh value. Positions are not deduplicated,
         * so adding one twice yields its id twice in selectedThreadIds.
         */
        val _selectedIndices = _selectedIndices.value.orEmpty().toMutableList()
        _selectedIndices.add(position)
        this._selectedIndices.value = _selectedIndices
    }

    /**
     * Sets the selection mode active state and resets the selected items.
     * @param active Boolean indicating whether the selection mode is active.
     */
    fun setSelectionActive(active: Boolean) {
        _selectionMode.value = active
        if (active.not()) {
            // Leaving selection mode clears the indices; entering it keeps any existing ones.
            _selectedIndices.value = emptyList()
        }
    }

    /**
     * Extracts the IDs of the currently selected inbox threads from the active list.
     *
     * @return A list of selected thread IDs.
     */
    val selectedThreadIds: ArrayList<String>
        get() {
        // Extract IDs for the currently selected threads from the active list
        val selectedIds = ArrayList<String>()
        // Selection maps only onto the inbox and archive lists; any other folder returns an empty
        // list.
        val currentThreads = when (_currentFolder.value) {
            MessageFolderType.INBOX -> _inboxThreads.value
            MessageFolderType.ARCHIVE -> _archivedThreads.value
            else -> emptyList()
        }

        // Indices at or past the end of the list are skipped. Example: three threads with indices
        // [2, 5] give only the third thread's id.
        currentThreads?.let { threads ->
            (_selectedIndices.value as List<Int>).forEach { index -> // Iterate over selected indices
                if (index < threads.size) {
                    selectedIds.add(threads[index].id) // Add the ID from the corresponding thread
                }
            }
        }
        return selectedIds
    }

    /**
     * A long press on a row: selection mode starts (if it is not on yet) with this row selected.
     */
    fun selectItem(index: Int, thread: InboxThread) {
        if (_selectionMode.value != true) setSelectionActive(true)
        addSelectedIndex(index)
    }

    /**
     * Removes threads from the active list by filtering out those with matching IDs in the provided list.
     *
     * @param threadsToIds The list of thread IDs to remove.
     */
    fun removeThreads(threadsToIds: ArrayList<String>) {
        // Fetch the current list based on the active folder
        val currentList = (when (_currentFolder.value) {
            // Only the inbox and archive lists are filtered; for any other folder nothing is
            // written back.
            MessageFolderType.INBOX -> _inboxThreads.value
            MessageFolderType.ARCHIVE -> _archivedThreads.value
            else -> emptyList()
        } as List<InboxThread>).toMutableList()

        // Filter out threads with IDs included in the `threadsToIds` list
        val updatedList = currentList.filter { thread ->
            thread.id !in threadsToIds.toSet()
        }

        // Update the appropriate LiveData
        when (_currentFolder.value) {
            MessageFolderType.INBOX -> _inboxThreads.value = updatedList
            MessageFolderType.ARCHIVE -> _archivedThreads.value = updatedList
            else -> {
            }
        }
    }

    /**
     * Marks a thread as read and triggers a navigation event.
     *
     * @param openingThread The thread being opened.
     */
    fun markThreadRead(openingThread: InboxOpeningThread) {
        val threadId = openingThread.threadId

        viewModelScope.launch {
            runMarkThreadRead(
                thread = threadId ?: return@launch
            )
        }

        // The open event is emitted at once and does not wait for, or depend on, the mark-read
        // request.
        _openThreadEvent.value = openingThread
    }

    /**
     * Archives the thread when folder is ARCHIVE, otherwise moves it back to the inbox,
     * and keeps the reverse action in unArchiveActionFunction.
     *
     * @param thread The thread to move.
     * @param folder The folder the thread is moved to.
     */
    fun updateThreadArchiveState(
        thread: InboxThread,
        folder: MessageFolderType,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // The reverse action is stored before the move is sent, so it exists even if the move
        // fails. It runs the opposite operation for the same thread with no-op callbacks.
        unArchiveActionFunction = {
            // reverses the move of this thread
            when (folder) {
                MessageFolderType.ARCHIVE -> {
                    unArchiveThreads(listOf(thread.id), {}, {})
                }

                else -> {
                    archiveThreads(listOf(thread.id), {}, {})
                }
            }
        }
        when (folder) {
            MessageFolderType.ARCHIVE -> {
                archiveThreads(listOf(thread.id), onSuccess, onError)
            }

            else -> {
                unArchiveThreads(listOf(thread.id), onSuccess, onError)
            }

        }
    }

    // archives the given threads
    fun archiveThreads(
        threadIds: List<String>,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Every response the flow emits is handled in onEach; collect suspends until the
                // flow completes.
                threadsRepository.graphQl.archiveThreads(threadIds).toFlow().onEach { response ->
                    val errors = response.errors
                    // On GraphQL errors only the archive list is refetched from the start. On
                    // success both inbox and archive are refetched, since archiving changes both
                    // lists.
                    if (response.hasErrors()) {
                        onError()

                        // failed to archive will need to refetch this folder
                        fetchInboxThreadsData(
                            MessageFolderType.ARCHIVE,
                            ignoreCursor = false,
                            shouldFetchInBackground = true
                        )

                        // Only the first error's message and extensions are logged.
                        AnalyticsManager.logError(
                            AnalyticsErrorType.USER_THREADS_ARCHIVE_ERROR,
                            errors?.get(0)?.message,
                            toStringMap(errors?.get(0)?.extensions),
                            BehanceLoggerLevel.ERROR
                        )

                    } else {
                        onSuccess()

                        // refetch the inbox and archive lists
                        fetchInboxThreadsData(
                            MessageFolderType.INBOX,
                            ignoreCursor = false,
                            shouldFetchInBackground = true
                        )

                        fetchInboxThreadsData(
                            MessageFolderType.ARCHIVE,
                            ignoreCursor = false,
                            shouldFetchInBackground = true
                        )
                    }
                }.collect()
            } catch (e: ApolloException) {
                // Only ApolloException is caught here. Either way the caller learns of the failure
                // through onError.
                onError()

                // need to refetch this set
                fetchInboxThreadsData(
                    MessageFolderType.ARCHIVE,
                    ignoreCursor = false,
                    shouldFetchInBackground = true
                )

                AnalyticsManager.logError(
                    AnalyticsErrorType.USER_THREADS_ARCHIVE_ERROR,
                    e.message,
                    HashMap<String, String>(),
                    BehanceLoggerLevel.ERROR
                )
            }
        }
    }

    // deletes threads with given id array
    fun deleteThreads(ids: List<String>, onError: () -> Unit) {
        viewModelScope.launch {
            runDeleteThreads(
                threadIds = ids,
                onError = onError
            )
        }
    }

    // moves the given threads from the archive back to the inbox
    fun unArchiveThreads(
        ids: List<String>,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            runUnArchiveThreads(
                threadIds = ids,
                onError = onError,
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Starts a thread with the recipients (their ids joined by commas) and [message] as its first
     * message; [callback] hears the outcome on the main thread.
     */
    fun createNewThread(recipientIds: String, message: String, callback: InboxThreadsRepository.CreateNewThreadCallback) {
        viewModelScope.launch {
            threadsRepository.createNewThread(recipientIds, message, callback)
        }
    }

    /**
     * A null map gives an empty map; null values become the string "null".
     */
    fun toStringMap(input: Map<String, Any?>?): HashMap<String, String> {
        val stringMap = HashMap<String, String>()
        input?.forEach { (key, value) ->
            stringMap[key] = value.toString()
        }
        return stringMap
    }
}
