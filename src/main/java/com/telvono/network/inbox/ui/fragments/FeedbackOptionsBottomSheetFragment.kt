/*
 * Shows a bottom sheet with three feedback choices in a radio group, and on confirmation shows the
 * chosen choice as a short toast before closing. Each entry in options pairs a radio button id
 * with a string and a lambda that reaches its button through binding, so those lambdas only work
 * after onCreateView has inflated the binding. Checking a known choice enables the confirm button
 * and tints it blue. Either button dismisses the sheet.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.BottomSheetFeedbackOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * One selectable choice. id is matched against the radio group's checked id, stringRes is the
     * toast text, and radioButton fetches the view only when it is called.
     */
    data class FeedbackOption(
        val id: Int,
        val stringRes: Int,
        val radioButton: () -> RadioButton
    )

    lateinit var binding: BottomSheetFeedbackOptionsBinding
    /**
     * Built on first access, which happens from a click or check listener, so binding is already
     * set by then.
     */
    val options: List<FeedbackOption> by lazy {
        listOf(
            FeedbackOption(
                id = R.id.option_inbox_only,
                stringRes = R.string.feedback_option_fast_response,
                radioButton = { binding.optionInboxRadioButton }
            ),
            FeedbackOption(
                id = R.id.option_projectwise,
                stringRes = R.string.feedback_option_ball_rolling,
                radioButton = { binding.optionProjectwiseRadioButton }
            ),
            FeedbackOption(
                id = R.id.option_other,
                stringRes = R.string.feedback_option_more_details,
                radioButton = { binding.optionOtherRadioButton }
            )

        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The Material sheet container exists only once the dialog is shown, so its behavior is
        // adjusted here. skipCollapsed makes a downward drag from expanded hide the sheet instead
        // of stopping at a collapsed height.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.apply {
                    isDraggable = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFeedbackOptionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state-loss variant avoids an exception when the click arrives after the fragment's
        // state was saved.
        binding.firstButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.secondButton.setOnClickListener {
            // A radio group reports -1 when nothing is checked. That matches no option, so no
            // toast appears, but the sheet still closes.
            val selectedId = binding.optionsGroup.checkedRadioButtonId
            val selectedOption = findOptionById(selectedId)
            if (selectedOption != null) {
                Toast.makeText(
                    requireContext(),
                    getString(selectedOption.stringRes),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dismissAllowingStateLoss()
        }
        binding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedOption = findOptionById(checkedId)
            // A view id is a plain Int, so this test passes exactly when the checked id belongs to
            // one of the options. Any other id, such as -1 after a clear, disables the button and
            // tints it grey.
            if (selectedOption?.radioButton()?.id != null) {
                binding.secondButton.apply {
                    isEnabled = true
                    backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.btn_delete_blue_color_state_list
                    )
                }
            } else {
                binding.secondButton.apply {
                    isEnabled = false
                    backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.btn_delete_grey_color_state_list
                    )
                }
            }
        }
    }


    /**
     * Searches the three options in order and returns null for any other id.
     */
    fun findOptionById(optionId: Int): FeedbackOption? {
        return options.find { it.id == optionId }
    }

    companion object
}
