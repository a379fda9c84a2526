/*
 * Routes results back into the hire fragment through one function object whose integer action is
 * fixed when it is built, so each instance handles a single kind of value. Actions 0 and 1 hand
 * paged lists to the creatives or services adapter, 2 and 3 show totals, and 4 and 5 forward
 * search network state with the matching analytics types. Action 6 opens a user profile, 7 opens
 * project details, and any other value treats the argument as a selected freelance service. Every
 * branch casts the argument to the class it expects, so a value of another class or a null makes
 * the cast throw.
 */
package com.telvono.network.hire

import android.widget.Toast
import app.graphql.ParcelAndStringHelpers
import androidx.paging.PagedList
import com.telvono.behance.R
import com.telvono.becore.utils.hideKeyboard
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logAnalyticsEvent
import com.telvono.network.hire.data.TotalEntity
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * The function type lets an instance be passed wherever a one-argument callback is wanted, with
 * action choosing the branch inside invoke.
 */
class HireCreativesCallback(
    private val fragment: HireCreativesFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Only the PagedList class is checked at run time, because the element type is
                // erased.
                val list = p1 as PagedList<HireCreative>
                // The adapter is nullable, so when it is absent only the empty-state refresh below
                // runs.
                fragment.creativesAdapter?.submitList(list)
                fragment.updateEmptyState()
            }
            1 -> {
                val list = p1 as PagedList<FreelanceService>
                fragment.servicesAdapter?.submitList(list)
                fragment.updateEmptyState()
            }
            2 -> {
                val total = p1 as TotalEntity
                fragment.showTotals(total)
            }
            // Actions 2 and 3 behave the same, so either can be wired to a totals source.
            3 -> {
                val total = p1 as TotalEntity
                fragment.showTotals(total)
            }
            // Creatives and services share one state handler and differ only in the success and
            // error analytics types passed in.
            4 ->
                fragment.handleSearchState(
                    p1 as SearchNetworkState,
                    AnalyticsEventType.GET_HIRE_CREATIVES_SUCCESS,
                    AnalyticsErrorType.GET_HIRE_CREATIVES_ERROR
                )

            5 ->
                fragment.handleSearchState(
                    p1 as SearchNetworkState,
                    AnalyticsEventType.GET_SERVICES_SUCCESS,
                    AnalyticsErrorType.GET_SERVICES_ERROR
                )

            6 -> {
                val user = p1 as BehanceUser
                // The keyboard is hidden before the profile screen takes over, so it does not stay
                // open over the next screen.
                fragment.binding.searchInput.hideKeyboard()
                AnalyticsManager.behanceEngine?.logAnalyticsEvent(
                    AnalyticsEventType.VIEW_PROFILE_FROM_HIRE_TAB
                )
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                BehanceActivityLauncher.launchProfile(fragment.requireContext(), user.id)
            }

            // The numeric project id is passed as a string, and the nullable fragment context is
            // passed through unchanged.
            7 -> BehanceActivityLauncher.launchProjectDetails(fragment.context, (p1 as Long).toString(), null, true)
            else -> { // Service selected
                // This branch takes every action outside 0 through 7.
                val service = p1 as FreelanceService
                // The let block ends with also, which returns the non-null context, so the Toast
                // after the elvis shows only when the service has no user.
                service.user?.let { user ->
                    val serviceId = service.id?.toString() ?: ""
                    val ownerId = user.id.toString()
                    // When no analytics engine is set, the event is skipped but the service screen
                    // still opens.
                    AnalyticsManager.behanceEngine?.let { engine ->
                        val channelId = BehanceLoggerChannel.ANALYTICS.id
                        val params = HashMap<String, Any?>()
                        params["behance_level"] = BehanceLoggerLevel.INFO
                        params["behance_channel"] = channelId
                        params["service_owner_id"] = ownerId
                        params["service_id"] = serviceId
                        ParcelAndStringHelpers.trackAnalyticsEvent(
                            channelId!!,
                            "SERVICE_INFO_OPENED",
                            params,
                            engine,
                            true
                        )
                    }

                    // The thread data describes a one-to-one, unarchived conversation with the
                    // service owner, built from the owner's id, display name and one image URL.
                    fragment.requireContext().also { ctx ->
                        val inboxOpeningThread =
                            InboxOpeningThread(
                                userIds = arrayListOf(user.id),
                                fullName = user.displayName,
                                imageUris =
                                    arrayListOf(user.images.getUrl(115)),
                                isGroupThread = false,
                                isArchived = false,
                            )
                        // The service and the source tag from_hire_tab travel to the service
                        // screen together with the thread data.
                        BehanceActivityLauncher.launchServiceInfo(
                            ctx,
                            ServiceInfoArgs(
                                inboxOpeningThread,
                                service,
                                null,
                                "from_hire_tab"
                            )
                        )
                    }
                } ?: Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.hire_browse_service_missing_owner),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
