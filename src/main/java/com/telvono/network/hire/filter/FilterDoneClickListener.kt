/*
 * Handles the Done tap on the hire filter bottom sheets by turning the current view model
 * selection into a navigation result or by just closing the sheet. The constructor's caseIndex
 * picks the concrete fragment: 0 category, 1 creator info, 2 city, 3 country, 4 states, 5 sort,
 * and any other value tools. The cases that return a result put a value into the previous back
 * stack entry's savedStateHandle under a fixed key and then dismiss, so the screen underneath can
 * read it by that key.
 */
package com.telvono.network.hire.filter

import android.view.View
import androidx.navigation.fragment.findNavController
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.hire.data.HireCreatorInfoFilter

/** Click handler shared by the hire filter sheets; [caseIndex] selects the fragment type. */
class FilterDoneClickListener(
    val fragment: FilterBottomSheetDialogFragment,
    val caseIndex: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch casts fragment to one class, so caseIndex must match the fragment passed in;
        // a mismatch throws ClassCastException on the tap.
        when (caseIndex) {
            0 -> {
                val fragment =
                    fragment as HireCategoryFilterFragment
                // If there is no previous back stack entry, the safe calls skip the write, but the
                // sheet is still dismissed below.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_SELECTED_FREELANCE_CATEGORY",
                    fragment.viewModel.selectedCategory.value
                )
                fragment.dismiss()
            }
            1 -> {
                val fragment =
                    fragment as HireCreatorInfoFilterFragment
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_CREATOR_INFO",
                    HireCreatorInfoFilter(
                        fragment.viewModel.proOnly,
                        fragment.viewModel.availableOnly,
                        fragment.viewModel.verifiedOnly
                    )
                )
                fragment.dismiss()
            }
            2 -> {
                val fragment =
                    fragment as HireLocationCityFilterFragment
                // The location cases write no result here; they only pop the back stack.
                fragment.findNavController().popBackStack()
            }
            3 -> {
                val fragment =
                    fragment as HireLocationCountryFilterFragment
                fragment.findNavController().popBackStack()
            }
            4 -> {
                val fragment =
                    fragment as HireLocationStatesFilterFragment
                fragment.findNavController().popBackStack()
            }
            5 -> {
                val fragment =
                    fragment as HireSortFilterFragment
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_SORT",
                    fragment.viewModel.sort
                )
                fragment.dismiss()
            }
            else -> {
                val fragment =
                    fragment as HireToolsFilterFragment
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_TOOLS",
                    fragment.viewModel.selectedTool
                )
                fragment.dismiss()
            }
        }
    }
}
