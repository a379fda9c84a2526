/*
 * Pages the files of one inbox thread from GraphQL into a paged list, forward only, using the
 * server's cursors as page keys. Each load first posts RUNNING, then calls fetch. On failure fetch
 * posts the error and returns null; the load then stores a task in retry and never calls its
 * callback. On success the load clears retry and hands the page and next cursor to the paging
 * callback. The factory builds a fresh source on every create call and publishes it in
 * sourceLiveData, so observers can reach the current source's networkState, isEmpty and retry.
 */
package com.telvono.network.inbox.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.SettingsFetchAttachmentsQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.network.inbox.data.InboxFileAttachment
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The files of one thread, page by page; the keys are the server's cursors. A failed load keeps
 * itself in [retry], so the screen's retry runs it again.
 */
class SettingsAttachmentsDataSource(
    private val threadId: String,
    private val scope: CoroutineScope,
) : PageKeyedDataSource<String, InboxFileAttachment>() {

    /**
     * Posted from background work with postValue: RUNNING when a load starts, then a failure from
     * fetch, or SUCCESS or SUCCESS_EMPTY from the load.
     */
    @JvmField
    val networkState = MutableLiveData<NetworkState>()

    /** True once the first page came back without files. */
    @JvmField
    val isEmpty = MutableLiveData<Boolean>()

    /**
     * The task of the last failed load, or null. Each successful load clears it, so a retry never
     * repeats a page that was already delivered.
     */
    @JvmField
    var retry: (() -> Any?)? = null

    @JvmField
    val retryExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Starts from the first page (null cursor). The previous key is always null, since loadBefore
     * loads nothing.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, InboxFileAttachment>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            val page = fetch(null, params.requestedLoadSize)
            if (page == null) {
                // The callback is left uncalled, so the list has no first page until retry runs
                // the stored task; fetch has already posted the failure.
                retry = SettingsAttachmentsLoadInitialTask(this@SettingsAttachmentsDataSource, params, callback, 0)::invoke
                return@launch
            }
            retry = null
            // Posted before the callback, so isEmpty is true and the state is SUCCESS_EMPTY when
            // the first page has zero files.
            isEmpty.postValue(page.first.isEmpty())
            callback.onResult(page.first, null, page.second)
            networkState.postValue(if (page.first.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS)
        }
    }

    /**
     * Continues from params.key, the cursor the previous page returned as its next key.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, InboxFileAttachment>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            val page = fetch(params.key, params.requestedLoadSize)
            if (page == null) {
                retry = SettingsAttachmentsLoadAfterTask(this@SettingsAttachmentsDataSource, params, callback, 0)::invoke
                return@launch
            }
            retry = null
            callback.onResult(page.first, page.second)
            networkState.postValue(NetworkState.SUCCESS)
        }
    }

    /**
     * Left empty because pages only move forward from the first one.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, InboxFileAttachment>) {}

    /** One page and the cursor of the next one (null at the end); null when it failed. */
    private suspend fun fetch(after: String?, count: Int): Pair<List<InboxFileAttachment>, String?>? = try {
        // The cursor is sent only when it is non-null, and the requested page size is sent as a
        // Long.
        val response = ApolloGraphQlClient.client.query(
            SettingsFetchAttachmentsQuery(threadId, Optional.presentIfNotNull(after), count.toLong())
        ).execute()
        // Only the first GraphQL error's message is reported, and the page counts as failed.
        if (response.hasErrors()) {
            networkState.postValue(NetworkState.failed(response.errors?.get(0)?.message))
            null
        } else {
            val files = response.data?.viewer?.inboxThread?.fileAttachments
            // A missing thread or node list gives an empty page rather than a failure; a null
            // extension becomes an empty string.
            val attachments = files?.nodes?.map {
                InboxFileAttachment(
                    assetId = it.assetId,
                    createdOn = it.createdOn.toInt(),
                    extension = it.extension.orEmpty(),
                    mimeType = it.mimeType,
                    renditionUrl = it.renditionUrl,
                    size = it.size,
                    sourceWidth = it.sourceWidth.toInt(),
                    sourceHeight = it.sourceHeight.toInt(),
                    title = it.title,
                )
            }.orEmpty()
            // A next key is given only when hasNextPage is true. For example, hasNextPage false
            // gives null, which tells the paging library there are no more pages, so loadAfter is
            // not called again.
            Pair(attachments, if (files?.pageInfo?.hasNextPage == true) files.pageInfo.endCursor else null)
        }
    } catch (e: ApolloException) {
        // Only ApolloException is caught; it fails the page the same way a GraphQL error does.
        networkState.postValue(NetworkState.failed(e.message))
        null
    }
}

/** Builds the thread's file pages and keeps the newest source for retry and refresh. */
class SettingsAttachmentsDataSourceFactory(
    private val threadId: String,
    private val scope: CoroutineScope,
) : DataSource.Factory<String, InboxFileAttachment>() {

    /**
     * Always holds the newest source, so retry and the state observers follow the list after a
     * refresh.
     */
    @JvmField
    val sourceLiveData = MutableLiveData<SettingsAttachmentsDataSource>()

    /**
     * The paging library calls this each time it builds the list, including after the previous
     * source is invalidated.
     */
    override fun create(): DataSource<String, InboxFileAttachment> {
        val source = SettingsAttachmentsDataSource(threadId, scope)
        sourceLiveData.postValue(source)
        return source
    }
}
