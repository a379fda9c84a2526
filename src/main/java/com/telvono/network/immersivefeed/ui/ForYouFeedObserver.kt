/*
 * Observes values for the for-you feed fragment, and actionType decides how each value is read.
 * Route 0 takes a paged list for the feed adapter, and any other value takes a network state.
 */
package com.telvono.network.immersivefeed.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.beprojects.utils.RecommendationController

class ForYouFeedObserver(val forYouFragment: ContentForYouFeedFragment, val actionType:Int) : Observer<Any?>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (actionType) {
            0 -> {
                value as PagedList<Any>?
                (forYouFragment.feedAdapter as PagedListAdapter<Any, *>?)?.submitList(value) {
                    // Once the list is shown, its visible projects count as seen.
                    forYouFragment.binding?.feedRecycler?.let { forYouFragment.markVisibleProjects(it) }
                }
            }
            else -> {
                // A null state or any other state fails the equality check and changes nothing.
                value as NetworkState?
                // A reset state scrolls back to the top and drops the collected recommendations
                if (value == NetworkState.SUCCESS) {
                    forYouFragment.binding?.feedRecycler?.apply {
                        scrollToPosition(0)
                    }
                    // Clears the list held by the controller's single shared instance.
                    RecommendationController.getInstance().recommendations.clear()
                }
            }
        }
    }
}
