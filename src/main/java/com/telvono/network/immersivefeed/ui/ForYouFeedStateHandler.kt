/*
 * Handles error flags and load states for the for-you feed fragment, and actionType decides how
 * arg is read. Route 0 reads a Boolean, and any other value reads a NetworkState. The state route
 * passes the state to the adapter first. Then, by status and connectivity, it shows the
 * empty-state view, a toast or the parent's network error, and logs analytics. Its branches match
 * the following feed's state route but use for-you error types and events.
 */
package com.telvono.network.immersivefeed.ui

import android.widget.Toast
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.OverallSearch

class ForYouFeedStateHandler(private val forYouFragment: ContentForYouFeedFragment, val actionType:Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                // Only the type is checked. The error row is switched on whatever the value is,
                // and then every row is rebound.
                arg as Boolean
                forYouFragment.feedAdapter?.also {
                    it.showError = true
                    it.notifyDataSetChanged()
                }
            }
            else -> {
                (arg as NetworkState).also { networkState ->
                    forYouFragment.feedAdapter?.setNetworkState(networkState)
                    // Statuses not named below stop after the adapter update.
                    when (networkState.status) {
                        Status.FAILED -> {
                            if (!NetworkUtils.isConnected(forYouFragment.context)) {
                                // Because of the == true check, a null list value counts as
                                // non-empty and leads to the toast and the GET error. An empty
                                // list shows the no-network view and logs the EMPTY error.
                                val errorType: AnalyticsErrorType = when (forYouFragment.viewModel.pagedList.value?.isEmpty() == true) {
                                    true -> {
                                        forYouFragment.binding?.emptyStatesView?.showNoNetwork()
                                        AnalyticsErrorType.EMPTY_OVERALL_FOR_YOU_FEED_ERROR
                                    }
                                    else -> {
                                        Toast.makeText(forYouFragment.context, R.string.your_network_error_message, Toast.LENGTH_SHORT).show()
                                        AnalyticsErrorType.GET_OVERALL_FOR_YOU_FEED_ERROR
                                    }
                                }
                                // The error is logged with the state's message and an empty
                                // parameter map.
                                AnalyticsManager.logError(errorType, networkState.msg, LinkedHashMap(), BehanceLoggerLevel.ERROR)
                            } else {
                                // When online, the adapter state is reset to SUCCESS before the
                                // fallback UI is shown, and no error is logged.
                                forYouFragment.feedAdapter?.setNetworkState(NetworkState.SUCCESS)
                                when (forYouFragment.viewModel.pagedList.value?.isEmpty() == true) {
                                    true -> forYouFragment.binding?.emptyStatesView?.showProblem()
                                    else -> Toast.makeText(forYouFragment.context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            if (!NetworkUtils.isConnected(forYouFragment.context)) {
                                // Offline, a next-page failure reaches the parent only if the
                                // parent exists and is an OverallSearch, which receives an
                                // ActionDispatcher for this fragment. Otherwise nothing is shown.
                                forYouFragment.parentFragment?.let{ parent ->
                                    (parent as? OverallSearch)?.also {
                                        it.showNetworkError(ActionDispatcher(forYouFragment, 0) )
                                    }
                                }
                            } else Toast.makeText(forYouFragment.context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                        }
                        // Success logs the for-you event, while failures are logged only when
                        // offline.
                        Status.SUCCESS -> AnalyticsManager.logEvent(AnalyticsEventType.GET_FOR_YOU_FEED_SUCCESS)
                        else -> {}
                    }
                }
            }
        }
    }
}
