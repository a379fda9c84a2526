/*
 * Handles the button clicks of the feedback options sheet. It reads the selection from
 * optionsGroup and hands the result to the parent through the fragment result API.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.telvono.behance.R

// [action] 0 submits the selected feedback option, any other value closes the sheet.
internal class FeedbackOptionsClickListener(
    private val fragment: FeedbackOptionsBottomSheetFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val checkedId = fragment.binding.optionsGroup.checkedRadioButtonId
                // A value of -1 means no radio button is checked, so the user sees a toast and the
                // sheet stays open.
                if (checkedId != -1) {
                    // If the checked id matches no option, nothing is sent and the sheet stays
                    // open.
                    fragment.findOptionById(checkedId)?.let { option ->
                        val selectedOptionString = fragment.getString(option.stringRes)
                        // The result carries the option's displayed string, not its id, for a
                        // listener registered on the parent fragment manager.
                        fragment.parentFragmentManager.setFragmentResult(
                            "REQUEST_KEY_FEEDBACK_OPTION",
                            bundleOf(
                                "BUNDLE_KEY_SELECTED_OPTION" to selectedOptionString,
                            ),
                        )
                        // The sheet closes only after a result has been set.
                        fragment.dismiss()
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.feedback_no_option_selected),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            else -> fragment.dismiss()
        }
    }
}
