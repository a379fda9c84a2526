/*
 * Reads the timeline from the fragment's arguments when create is called, not when the factory is
 * built, so the arguments in place at that moment decide the start value. With no arguments or no
 * timeline, the view model starts with null.
 */
package com.telvono.network.services

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline
import com.telvono.network.services.viewmodel.ServiceTimelineViewModel

/** Builds the timeline picker's view model with the timeline the picker was opened with. */
class ServiceTimelineFragmentViewModelFactory(private val fragment: ServiceTimelineFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val selected = fragment.arguments?.let {
            BundleCompat.getParcelable(it, ServiceTimelineFragment.ARG_SELECTED_TIMELINE, FreelanceServiceTimeline::class.java)
        }
        return ServiceTimelineViewModel(selected) as T
    }
}
