/*
 * Handles taps on the location filter rows, choosing the action by the row index fixed at
 * construction. Indexes 0, 1 and 2 open the country, state and city pickers. Any other index hands
 * the view model's current location back to the previous back stack entry and closes the dialog.
 * Country navigation passes the fragment's incoming location argument, while the state and city
 * pickers get the view model's live selection.
 */
package com.telvono.network.hire.filter

import android.view.View
import androidx.navigation.fragment.findNavController

class LocationFilterClickListener(val fragment: HireLocationFilterFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Seeds the country picker from the navigation argument, not from the view model,
                // so an unconfirmed pick made earlier in this dialog is not carried into it.
                fragment.findNavController().navigate(
                        HireLocationFilterFragmentDirections.actionHireLocationFilterFragmentToHireLocationCountryFilterFragment(
                                fragment.navArgs.value.location
                        )
                )
            }
            1 -> {
                // Passes the location built so far, so the state picker can scope its choices to
                // the chosen country.
                fragment.findNavController().navigate(
                        HireLocationFilterFragmentDirections.actionHireLocationFilterFragmentToHireLocationStatesFilterFragment(
                                fragment.viewModel.currentLocation()
                        )
                )
            }
            2 -> {
                fragment.findNavController().navigate(
                        HireLocationFilterFragmentDirections.actionHireLocationFilterFragmentToHireLocationCityFilterFragment(
                                fragment.viewModel.currentLocation()
                        )
                )
            }
            else -> {
                // The caller reads the result from its own saved state under "ARG_LOCATION". If
                // there is no previous entry, the safe calls skip the write but the dialog still
                // closes.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("ARG_LOCATION",
                        fragment.viewModel.currentLocation()
                )
                fragment.dismiss()
            }
        }
    }

}
