/*
 * Observes the services list screen, chosen by mode. Mode 0 stores a tapped service in the shared
 * view model and navigates to its details. Mode 1 hands each new paged list to the adapter. Mode 2
 * maps the network state to the empty-states view or to a retry snackbar. Any other value stores a
 * tapped timeline option.
 */
package com.telvono.network.services

import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar

class ServicesFragmentObserver(
    val fragment: ServicesFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val clickedItem = arg as FreelanceService
                // The service is stored in the shared view model before navigation and is also
                // passed as the navigation argument.
                fragment.sharedViewModel.value.selectedService.value = clickedItem
                fragment.findNavController()
                    .navigate(ServicesFragmentDirections.actionServicesFragmentToServiceDetailFragment(clickedItem))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val it = arg as PagedList<FreelanceService>
                // When the adapter is null, the list is skipped silently.
                fragment.adapter?.submitList(it)
            }
            2 -> {
                val networkState = arg as NetworkState
                val status = networkState.status
                val errStr = networkState.msg
                // A first-load failure is logged to analytics and shows the problem state only
                // when a network is available; without one it shows the no-network state and logs
                // nothing.
                if (status == Status.FAILED) {
                    if (NetworkUtils.isNetworkAvailable(
                            fragment.requireContext()
                        )
                    ) {
                        AnalyticsManager.logError(
                            AnalyticsErrorType.LOAD_SERVICES_LIST_ERROR,
                            errStr ?: "",
                            emptyMap(),
                            BehanceLoggerLevel.ERROR
                        )
                        fragment.binding.emptyStatesView.showProblem()
                    } else fragment.binding.emptyStatesView.showNoNetwork()
                } else if (status == Status.SUCCESS_EMPTY) fragment.binding.emptyStatesView.showContent() else if (status == Status.FAILED_TO_LOAD_NEXT_PAGE) {
                    AnalyticsManager.logError(
                        AnalyticsErrorType.LOAD_SERVICES_LIST_ERROR,
                        errStr ?: "",
                        emptyMap(),
                        BehanceLoggerLevel.ERROR
                    )
                    NetworkErrorSnackBar.make(fragment.binding.servicesRecyclerView).apply {
                        setActionClickListener { ServicesFragmentAction(fragment, 1)() }
                        show()
                    }
                }
            }
            else -> {
                val tappedOption = arg as TimelineOption
                // Only the shared view model is updated; no navigation follows this tap.
                fragment.sharedViewModel.value.selectedTimelineOption = tappedOption
            }
        }
    }
}
