/*
 * Feeds paging data and load states from the following feed into its fragment's adapter and
 * screen, and actionType decides how arg is read. Route 0 reads a paged list, routes 1 and 2 read
 * a Boolean, and any other value reads a NetworkState. The network-state route first passes the
 * state to the adapter, then splits on status and connectivity. It then chooses between the
 * empty-state view, a toast, the parent's network error and analytics logging. An arg of the wrong
 * type makes its cast throw.
 */
package com.telvono.network.immersivefeed.ui

import android.widget.Toast
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.OverallSearch
import app.tasks2.DispatchTask

class FollowingFeedHandler(private val followingFragment: ContentFollowingFeedFragment, val actionType:Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                // The unchecked cast lets null through, and submitList receives it as it is. If
                // there is no adapter, nothing happens.
                arg as PagedList<Any>?
                (followingFragment.adapter as PagedListAdapter<Any, *>?)?.submitList(arg)
            }
            1 -> {
                // Only the type is checked. The end row is switched on whatever the Boolean says,
                // and unlike route 2, no redraw is requested here.
                arg as Boolean
                followingFragment.adapter?.showEnd = true
            }
            2 -> {
                arg as Boolean
                // The empty row is switched on, then every row is rebound so it appears.
                followingFragment.adapter?.showEmpty = true
                followingFragment.adapter?.notifyDataSetChanged()
            }
            else -> {
                (arg as NetworkState).also { networkState ->
                    followingFragment.adapter?.setNetworkState(networkState)
                    // Statuses not listed below only update the adapter.
                    when (networkState.status) {
                        Status.FAILED -> {
                            // For an offline failure, both the error kind and the UI depend on
                            // whether the loaded list is empty.
                            if (!NetworkUtils.isConnected(followingFragment.context)) {
                                // Because of the == true check, a missing list counts as
                                // non-empty. A null list leads to the toast and the GET error,
                                // while an empty list leads to the no-network view and the EMPTY
                                // error.
                                val errorType: AnalyticsErrorType = when (followingFragment.viewModel.pagedList.value?.isEmpty() == true) {
                                    true -> {
                                        followingFragment.binding2?.emptyStatesView?.showNoNetwork()
                                        AnalyticsErrorType.EMPTY_OVERALL_FOLLOWING_FEED_ERROR
                                    }
                                    else -> {
                                        Toast.makeText(followingFragment.context,
                                            R.string.your_network_error_message,
                                            Toast.LENGTH_SHORT).show()
                                        AnalyticsErrorType.GET_OVERALL_FOLLOWING_FEED_ERROR
                                    }
                                }
                                // The error is logged with the state's message and an empty
                                // parameter map.
                                AnalyticsManager.logError(errorType, networkState.msg,
                                    LinkedHashMap(), BehanceLoggerLevel.ERROR)
                            } else {
                                // When online, the adapter state is reset to SUCCESS before the
                                // fallback UI is shown, and no error is logged.
                                followingFragment.adapter?.setNetworkState(NetworkState.SUCCESS)
                                when (followingFragment.viewModel.pagedList.value?.isEmpty() == true) {
                                    true -> followingFragment.binding2?.emptyStatesView?.showProblem()
                                    else -> Toast.makeText(followingFragment.context,
                                        R.string.some_error_occurred,
                                        Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // Offline, a next-page failure reaches the parent only if the parent
                            // is an OverallSearch, which receives a DispatchTask built from this
                            // fragment. With any other parent, nothing is shown.
                            if (!NetworkUtils.isConnected(followingFragment.context)) {
                                (followingFragment.parentFragment as? OverallSearch)?.showNetworkError(DispatchTask(followingFragment, 29) )
                            } else {
                                // Online next-page failures only show a generic toast and log
                                // nothing.
                                Toast.makeText(followingFragment.context,
                                    R.string.some_error_occurred,
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Only success logs a following-feed event.
                        Status.SUCCESS -> AnalyticsManager.logEvent(AnalyticsEventType.GET_FOLLOWING_FEED_SUCCESS)
                        else -> {}
                    }
                }
            }
        }
    }
}
