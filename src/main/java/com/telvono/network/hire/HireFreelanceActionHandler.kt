/*
 * Dispatches one-argument callbacks for the freelance hire flow, with type choosing how target and
 * p1 are cast. Type 0 pushes a new selection into the categories adapter. Type 1 turns the
 * categories load result into either a populated list view or an error message. Any other type
 * removes an attachment URI from the view model. The casts are unchecked, so a mismatched target
 * or argument throws.
 */
package com.telvono.network.hire

import android.net.Uri
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.hireme.FreelanceCategory
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.hire.adapter.FreelanceCategoriesAdapter
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import kotlin.jvm.functions.Function1

class HireFreelanceActionHandler(
    private val target: Any,
    private val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val receiver = target as FreelanceCategoriesFragment
                val list = p1 as List<FreelanceCategoryChild>?
                receiver.adapter?.run {
                    // toList hands the adapter its own copy, so later in-place edits to the
                    // observed list reach it only through the next callback. A null list clears
                    // the selection.
                    this.selectedChildren = list?.toList()
                    this.notifyDataSetChanged()
                }
                Unit
            }

            // ResultState values other than Success and Error leave the screen unchanged.
            1 -> {
                val receiver = target as FreelanceCategoriesFragment
                val result = p1 as ResultState<*>?
                if (result is ResultState.Success) {
                    val list = result.data as List<FreelanceCategory>?
                    when {
                        list != null -> {
                            // Create the adapter with the loaded categories and the preselected ones from the arguments
                            receiver.adapter = FreelanceCategoriesAdapter(
                                context = receiver.requireContext(),
                                freelanceCategories = list,
                                selectedChildren = receiver.args.selectedCategories
                                    ?.toList(),
                                maxLimit = receiver.args.maxLimit
                            )

                            // Assign the adapter and the pinned header view to the list view
                            receiver.binding.listView.run {
                                // The list view gets the same adapter stored on the fragment,
                                // which type 0 later updates.
                                adapter = receiver.adapter
                                setPinnedHeaderView(receiver.pinnedHeaderView)
                            }
                        }

                        else -> {
                            // Case: loaded successfully but returned null data
                            receiver.showErrorMessage(null)
                        }
                    }
                } else if (result is ResultState.Error) {
                    receiver.apply {
                        val errorMessage = when {
                            // When the device is connected, the generic error string is shown.
                            // When it is offline, the result's own message is shown, which may be
                            // null.
                            NetworkUtils.isConnected(this.requireContext()) -> getString(R.string.error_something_went_wrong)
                            else -> result.message
                        }
                        this.showErrorMessage(errorMessage)
                    }
                }

                Unit
            }
            else -> {
                val receiver = target as HireFreelanceViewModel
                // A null p1 throws here because the cast is to a non-null Uri.
                val uri = p1 as Uri

                receiver.removeAttachment(uri)
            }
        }
    }
}
