/*
 * Supplies the signed-out feed of projects to the paging library as a single page. loadInitial
 * fetches items for the stored category IDs on the IO dispatcher and reports them as the complete
 * list, so no later pages are requested. The repository observes networkState through the factory.
 * retryAllFailed posts a running state and then calls any stored retry action.
 */
package com.telvono.network.activity.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.data.AdobePublishFeedPage
import com.telvono.network.activity.ui.viewmodels.SignedOutFeedInteractors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignedOutUserActivityDataSource(val interactors: SignedOutFeedInteractors,
                                      private val categoryIds: List<String>,
                                      private val coroutineScope: CoroutineScope)
    : PageKeyedDataSource<AdobePublishFeedPage, Project>() {

    private var retry: (() -> Any?)? = null

    /**
     * Retries any calls that have previously failed.
     */
    fun retryAllFailed() {
        // The mutable var is copied into a local first, because Kotlin cannot smart-cast a var
        // property after a null check and the call below needs a non-null reference.
        val prevRetry = retry
        networkState.postValue(NetworkState.RUNNING)
        if (prevRetry != null) {
            prevRetry()
        }
    }

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    override fun loadInitial(params: LoadInitialParams<AdobePublishFeedPage>,
                             callback: LoadInitialCallback<AdobePublishFeedPage, Project>) {
        coroutineScope.launch(Dispatchers.IO) {
            val items = interactors.getSignedOutFeedItems(
                    categoryIds, emptyList(), params.requestedLoadSize)
            // Position 0, a total equal to the item count, and null keys on both sides mark the
            // result as the whole list, so the paging library treats both ends as reached. For
            // example, 20 items give a list of exactly 20.
            callback.onResult(items, 0, items.size, null, null)
        }
    }

    override fun loadAfter(params: LoadParams<AdobePublishFeedPage>,
                           callback: LoadCallback<AdobePublishFeedPage, Project>) {
        // Pagination is not supported; a null next page key lets the scroll end.
        callback.onResult(listOf(), null)
    }

    override fun loadBefore(params: LoadParams<AdobePublishFeedPage>,
                            callback: LoadCallback<AdobePublishFeedPage, Project>) {
        // reverse pagination not supported, skip and do nothing
    }

}
