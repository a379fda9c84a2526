/*
 * Reacts to the category filter fragment's observed data: with caseIndex 0 it receives the
 * selected category child, and with any other value it receives a load result for the category
 * list. A successful load builds a HireCategoryFilterAdapter and attaches it to the fragment's
 * list view, and later selection changes update that same adapter.
 */
package com.telvono.network.hire.filter

import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.hireme.FreelanceCategory
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.hire.adapter.HireCategoryFilterAdapter

/** Observer for the category filter; [caseIndex] 0 handles a selection change, any other value a load result. */
class HireCategoryFilterObserver(
    val fragment: HireCategoryFilterFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val selectedChild =
                    value as FreelanceCategoryChild?
                fragment.adapter?.selectedChild =
                    selectedChild
                // Before a successful load the adapter is null, so a selection change is neither
                // stored nor shown; otherwise the whole list redraws so both the old and the new
                // selected rows repaint.
                fragment.adapter?.notifyDataSetChanged()
            }
            else -> {
                val response =
                    value as ResultState<*>?
                when (response) {
                    is ResultState.Error<*> -> {
                        // Offline errors show a fixed string resource instead of the server
                        // message; a null response or any other state, such as loading, falls
                        // through to the empty else and changes nothing.
                        if (NetworkUtils.isOffline(
                                fragment.requireContext()
                            )
                        ) fragment.showError(
                            fragment.getString(2132084918)
                        ) else fragment.showError(
                            response.message
                        )
                    }
                    is ResultState.Success<*> -> {
                        val data =
                            response.data as List<FreelanceCategory>?
                        if (data != null) {
                            // The new adapter replaces any earlier one and starts from the
                            // selection given in the navigation arguments, not from later
                            // selection changes.
                            fragment.adapter =
                                HireCategoryFilterAdapter(
                                    fragment.requireContext(),
                                    data,
                                    fragment.args.value.selectedChild
                                )
                            fragment.binding.listView.adapter =
                                fragment.adapter
                            fragment.binding.listView.setPinnedHeaderView(
                                fragment.pinnedHeaderView
                            )
                        } else {
                            // A success with null data is still reported through showError, with
                            // no message.
                            fragment.showError(null)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
