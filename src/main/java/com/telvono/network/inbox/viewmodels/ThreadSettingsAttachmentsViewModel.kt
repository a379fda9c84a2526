/*
 * Pages one thread's attachments PAGE_SIZE (20) at a time. The factory creates the data sources,
 * and LivePagedListBuilder turns them into attachments. networkState and isEmpty use switchMap to
 * follow whichever source sourceLiveData last emitted. Retry and refresh each build a
 * SettingsAttachmentsRetryAction on the same factory, told apart by 1 and 0.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.repositories.SettingsAttachmentsDataSourceFactory
import com.telvono.network.inbox.repositories.SettingsAttachmentsRetryAction

/** The files of one thread, as the thread settings' attachments screen pages through them. */
class ThreadSettingsAttachmentsViewModel(threadId: String) : ViewModel() {

    /** What the screen may ask of the pages: load a failed page again, or start over. */
    class Actions(val onRetry: () -> Any?, val onRefresh: () -> Any?)

    private val factory = SettingsAttachmentsDataSourceFactory(threadId, viewModelScope)

    val attachments: LiveData<PagedList<InboxFileAttachment>> = LivePagedListBuilder(factory, PAGE_SIZE).build()
    /**
     * Observers get each new source's state without subscribing again.
     */
    val networkState: LiveData<NetworkState> = factory.sourceLiveData.switchMap { it.networkState }
    val isEmpty: LiveData<Boolean> = factory.sourceLiveData.switchMap { it.isEmpty }
    val actions = Actions(
        onRetry = { SettingsAttachmentsRetryAction(factory, 1).invoke() },
        onRefresh = { SettingsAttachmentsRetryAction(factory, 0).invoke() },
    )

    @JvmField
    val firstToggleState = MutableLiveData<Boolean>()

    @JvmField
    val secondToggleState = MutableLiveData<Boolean>()

    companion object {
        const val PAGE_SIZE = 20
    }
}
