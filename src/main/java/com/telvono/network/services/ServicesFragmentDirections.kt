/*
 * Builds the move from the services list to a service's details, carrying the service in the
 * bundle under the details screen's argument key.
 */
package com.telvono.network.services

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telvono.behancefoundation.data.services.FreelanceService

class ServicesFragmentDirections private constructor() {
    companion object {
        fun actionServicesFragmentToServiceDetailFragment(service: FreelanceService): NavDirections =
            ServicesNavGraph.Directions(ServicesNavGraph.serviceDetailFragment, bundleOf(ServiceDetailFragment.ARG_SERVICE to service))
    }
}
