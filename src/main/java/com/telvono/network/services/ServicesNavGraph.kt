package com.telvono.network.services

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.telvono.behance.R
import com.telvono.network.hire.MessageFragment

/**
 * The services flow's screens: a user's services, a service's details, the inquiry form, its
 * timeline picker and the message editor. The details screen's quote action opens the form.
 */
object ServicesNavGraph {
    // Fixed ids, so that a back stack saved before the process ended finds its screens again.
    private const val graphId = 0x5e0001
    const val servicesFragment = 0x5e0002
    const val serviceDetailFragment = 0x5e0003
    const val serviceSendInquiryFragment = 0x5e0004
    const val serviceTimelineFragment = 0x5e0005
    const val messageFragment = 0x5e0006

    fun create(navController: NavController, startDestination: Int): NavGraph =
        navController.createGraph(graphId, startDestination) {
            fragment<ServicesFragment>(servicesFragment)
            fragment<ServiceDetailFragment>(serviceDetailFragment) {
                action(R.id.action_serviceDetail_to_quoteForm) { destinationId = serviceSendInquiryFragment }
            }
            fragment<ServiceSendInquiryFragment>(serviceSendInquiryFragment)
            dialog<ServiceTimelineFragment>(serviceTimelineFragment)
            fragment<MessageFragment>(messageFragment)
        }

    /** A move to [destination] with [arguments]; the destination id serves as the action id. */
    class Directions(private val destination: Int, override val arguments: Bundle) : NavDirections {
        override val actionId: Int get() = destination
    }
}
