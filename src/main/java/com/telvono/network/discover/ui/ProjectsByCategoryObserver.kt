/*
 * Observes data for ProjectsByCategoryFragment, with kind choosing the expected value. Kind 0
 * takes a PagedList of projects, hands it to the adapter and stops the pull-to-refresh spinner.
 * Other kinds take a NetworkState, toggle the adapter's loading row and report failures.
 */
package com.telvono.network.discover.ui

import androidx.paging.PagedList
import app.tasks2.DispatchTask
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.project.Project

class ProjectsByCategoryObserver(private val fragment: ProjectsByCategoryFragment, private val kind : Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) : Unit {
        when (kind) {
            0 -> {
                val pagedList = param as PagedList<Project>
                fragment.projectAdapter.submitList(pagedList)
                fragment.binding.refreshLayout.setRefreshing(false)
            }
            else ->
            {
                val networkState = param as NetworkState
                // The loading row shows only while the state equals RUNNING; every other state
                // hides it.
                fragment.projectAdapter.setLoadingVisible(networkState == NetworkState.Companion.RUNNING)
                // A failure on a later page keeps the loaded list. The snackbar shows only when
                // the parent is a GalleriesFragment.
                if (networkState.status === Status.FAILED_TO_LOAD_NEXT_PAGE) {
                    (fragment.parentFragment as? GalleriesFragment)?.let {
                        it.showNetworkErrorSnackBar(DispatchTask(fragment, 21), null)
                    }
                } else if (networkState.status === Status.FAILED) {
                    // A full load failure replaces the content with an empty state, chosen by
                    // whether the device currently has a connection.
                    if (NetworkUtils.isConnected(fragment.requireContext())) {
                        fragment.binding.emptyStates.showProblem()
                    } else {
                        fragment.binding.emptyStates.showNoNetwork()
                    }
                    return
                }
            }
        }
    }
}
