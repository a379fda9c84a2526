/*
 * Handles close clicks for several hire dialogs and one activity, with type deciding which class
 * target is cast to. Types 0, 2, 3 and 4 store the current selection in the previous back-stack
 * entry's saved state under a fixed key and then dismiss. Type 1 finishes the activity, and every
 * other type only dismisses. A target whose class does not match its type throws
 * ClassCastException.
 */
package com.telvono.network.hire

import android.view.View
import androidx.navigation.fragment.findNavController

class HireDialogCloseClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val receiver = target as FreelanceCategoriesFragment
                // With no previous entry the value is not stored, yet the dialog is still
                // dismissed.
                val navBackStackEntry = receiver.findNavController().previousBackStackEntry
                val savedStateHandle = navBackStackEntry?.savedStateHandle
                // The selection is taken at click time; a null selection is stored as null.
                savedStateHandle?.set(
                    "ARG_SELECTED_FREELANCE_CATEGORIES", receiver.viewModel.value.selectedCategories.value
                )
                receiver.dismiss()
            }

            1 -> {
                val receiver = target as HireCreativesFilterActivity
                receiver.finish()
            }

            2 -> {
                val receiver = target as HireMeCurrencyFragment
                with(receiver) {
                    // findNavController and selectedOption resolve on the currency fragment
                    // through with.
                    val navBackStackEntry = findNavController().previousBackStackEntry
                    val savedStateHandle = navBackStackEntry?.savedStateHandle
                    savedStateHandle?.set(
                        "ARG_SELECTED_CURRENCY", selectedOption
                    )
                    dismiss()
                }
            }

            3 -> {
                val receiver = target as HireMeLocationFragment
                with(receiver) {
                    val navBackStackEntry = findNavController().previousBackStackEntry
                    val savedStateHandle = navBackStackEntry?.savedStateHandle
                    savedStateHandle?.set(
                        "ARG_SELECTED_LOCATION", selectedLocationViewModel().selectedLocation
                    )
                    dismiss()
                }
            }

            4 -> {
                val receiver = target as HireMeTimelineFragment
                val navBackStackEntry = receiver.findNavController().previousBackStackEntry
                val savedStateHandle = navBackStackEntry?.savedStateHandle
                savedStateHandle?.set(
                    "ARG_SELECTED_TIMELINE", receiver.viewModel.value.selectedTimeline.value
                )
                receiver.dismiss()
            }

            else -> {
                // Any type outside 0 to 4, including negative values, ends here.
                val receiver = target as MessageSentDialogFragment
                receiver.dismiss()
            }
        }
    }
}
