/*
 * Reacts to a radio selection change on one of two feedback screens, as action chooses. It either
 * redraws the check mark beside the chosen option or asks LeaveReviewFragment to refresh its
 * submit state. The fragment must be the type that action expects, or the cast throws.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telvono.behance.R

// [action] 0 marks the checked feedback option, any other value refreshes the review form.
internal class FeedbackOptionCheckedListener(private val fragment: Fragment, private val action: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (action) {
            0 -> (fragment as FeedbackOptionsBottomSheetFragment).let {
                // Every option's drawables are cleared first so only the newly checked one keeps
                // the mark.
                it.options.forEach { option ->
                    (option.radioButton() as RadioButton).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // A checkedId of -1 means the group was cleared, so no option gets a mark.
                if (checkedId != -1) {
                    it.findOptionById(checkedId)?.let { selectedOption ->
                        (selectedOption.radioButton() as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(it.requireContext(), R.drawable.ic_check_circle_green_24dp),
                            null,
                        )
                    }
                }
            }
            else -> (fragment as LeaveReviewFragment).updateSubmitState()
        }
    }
}
