/*
 * A two-way action shared by two fragments, chosen by mode. Mode 0 gets the
 * ServiceTimelineViewModel scoped to a ServiceTimelineFragment, built through its factory. Any
 * other value retries the services data source.
 */
package com.telvono.network.services

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.services.viewmodel.ServiceTimelineViewModel

class ServicesFragmentAction(val fragment: Fragment, val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> ViewModelProvider(
                fragment,
                ServiceTimelineFragmentViewModelFactory(fragment as ServiceTimelineFragment)
            ).get(ServiceTimelineViewModel::class.java)
            // Retry loading the services list
            else -> {
                (fragment as ServicesFragment).viewModel.dataSource.retry?.invoke()
                // Unit is returned so both branches fit the Any return type; a null retry callback
                // does nothing.
                Unit
            }
        }
    }
}
