/*
 * Applies values pushed to the profile Videos tab to the fragment's views, with the kind given at
 * construction choosing the expected value type. Kind 0 toggles pull-to-refresh and kind 1 submits
 * the paged list. Every other kind reads a NetworkState and switches among the list, the progress
 * bar and the empty-state view. Which views it shows depends first on whether the device is online
 * and then on the status.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.profile.ui.base.BaseProfileFragment

class ProfileTabVideosHandler(
    private val fragment : ProfileTabVideosFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
0 -> {
val isEnabled = value as Boolean
fragment.binding.swipeRefreshLayout.let {
    it.isEnabled = isEnabled
}
}
1 -> {
val pagedList = value as PagedList<Any>?
(fragment.adapter as PagedListAdapter<Any, *>?)?.submitList(pagedList)
}
else -> {
// Any kind other than 0 or 1 is expected to carry a NetworkState.
val networkState = value as NetworkState
            fragment.binding.progressBar.visibility =
                if (networkState.status == Status.RUNNING) View.VISIBLE else View.GONE

            // While the device is offline, only a failed next page keeps the list on screen. Any
            // other status, even SUCCESS or RUNNING, replaces the list with the no-network empty
            // state.
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext()).not()) {
                when (networkState.status) {
                    //This case arises when no internet connection
                Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        // The retry snackbar is shown only when the parent is a
                        // BaseProfileFragment. Its retry action calls the listing's retry if one
                        // is set, and its second action does nothing.
                        val parentFragment = fragment.parentFragment
                        if (parentFragment is BaseProfileFragment<*>) {
                            parentFragment.showNetworkErrorSnackBar(
                                { fragment.viewModel.videosListing.retry?.invoke() },
                                {}
                            )
                        }
                    }
                else -> {
                        fragment.binding.emptyStatesView.let {
                            fragment.binding.emptyStatesView.visibility = View.VISIBLE
                            it.setNoNetworkActionText(fragment.getString(R.string.network_error))
                            it.setNoNetworkDescriptionText(fragment.getString(R.string
                                .network_error_desc))
                            it.showProblem()
                        }
                        fragment.binding.recyclerView.visibility = View.GONE
                    }
                }
            } else {
                // Online path: an empty result shows the no-videos message, a full failure swaps
                // the list for the error state, and a failed next page only shows a toast.
                when (networkState.status) {
                    Status.SUCCESS_EMPTY -> fragment.showEmptyState(
                        fragment.getString(R.string.no_profile_videos), null)
                    Status.RUNNING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                Status.FAILED -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.emptyStatesView.let {
                            it.visibility = View.VISIBLE
                            it.setProblemConnectingDescriptionText(fragment.getString(R.string.network_error_desc))
                            it.showNoNetwork()
                        }
                    }
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                        Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.pagination_load_failure, networkState.msg ?: ""), Toast.LENGTH_SHORT).show()
                    }
                    else -> fragment.hideEmptyState()
                }
            }
}
}
    }
}
