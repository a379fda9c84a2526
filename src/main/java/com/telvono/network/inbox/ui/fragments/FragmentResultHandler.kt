/*
 * A two-argument callback that uses mode to decide how a result is applied. In mode 0 it forwards
 * a thread ID and message ID, as a Pair, to the messageEvent of the InboxSearchResultsFragment
 * view model. In any other mode it applies a selected option from a result Bundle to a
 * LeaveReviewFragment. The casts assume the fragment and both arguments match the mode; a mismatch
 * throws ClassCastException.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telvono.behance.R

class FragmentResultHandler(
    val fragment: Fragment,
    val mode: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val searchFragment = fragment as InboxSearchResultsFragment
                val threadId = p1 as String
                val messageId = p2 as String

                searchFragment.viewModel.messageEvent.setValue(Pair(threadId, messageId))
            }
            else -> {
                val reviewFragment = fragment as LeaveReviewFragment
                p1 as String // request key, not needed here
                val bundle = p2 as Bundle

                val selectedOption = bundle.getString("BUNDLE_KEY_SELECTED_OPTION")
                // A bundle with no selected option leaves the review screen as it was.
                if (selectedOption != null) {
                    with(reviewFragment.binding) {
                        labelView.text = selectedOption
                        labelView.setTextColor(reviewFragment.resources.getColor(R.color.bps_grey_x1, null))

                        // Only the feedback option reveals tellUsMore. Any other option hides it
                        // and clears text already typed into the review input.
                        if (selectedOption == reviewFragment.getString(R.string.leave_feedback_menu_option)) {
                            tellUsMore.visibility = View.VISIBLE
                        } else {
                            tellUsMore.visibility = View.GONE
                            reviewInputEditText.text?.clear()
                        }
                    }
                }
            }
        }
    }
}
