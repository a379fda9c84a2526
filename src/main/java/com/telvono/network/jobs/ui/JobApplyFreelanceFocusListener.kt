/*
 * Handles focus changes on the freelance apply screen, with kind choosing the behaviour and target
 * cast to match it. Kind 0 shrinks the field container back to its content when focus leaves, and
 * any other kind copies the focus state into the view model and then refreshes the payment hint.
 */
package com.telvono.network.jobs.ui

import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import com.telvono.behance.databinding.FragmentJobApplyFreelanceBinding

class JobApplyFreelanceFocusListener(
    val target: Any,
    val kind: Int
) : OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val binding = target as FragmentJobApplyFreelanceBinding
                if (!hasFocus) {
                    // Reset to wrap_content when focus is lost
                    binding.fieldContainer.apply {
                        // The minimum height is cleared as well, since a leftover minimum would
                        // stop wrap_content from shrinking the container.
                        minimumHeight = 0
                        layoutParams = layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        requestLayout()
                    }
                }
            }

            else -> {
                val fragment = target as JobApplyFreelanceFragment
                fragment.viewModel.inputFocused.value = hasFocus
                fragment.updatePaymentHint()
            }
        }
    }
}
