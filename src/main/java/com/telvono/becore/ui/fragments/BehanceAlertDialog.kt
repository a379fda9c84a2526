/*
 * Shows a centered alert dialog with a title, a message and two buttons, all filled from the
 * Bundle that newInstance builds. onCreateView inflates the binding. onViewCreated styles the
 * window, copies the texts from the arguments onto the views and wires the buttons. onStart sets
 * how the window treats the keyboard. The click actions reach the dialog through the two public
 * fields, which newInstance sets, and the button listeners run them.
 */
package com.telvono.becore.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telvono.becore.R
import com.telvono.becore.databinding.BehanceAlertDialogBinding

/**
 * Dialog whose texts come from arguments set in newInstance. The click actions live only in
 * fields, not in the arguments. A button whose action is null only closes the dialog.
 */
class BehanceAlertDialog: DialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so nothing may touch it before the view
     * exists.
     */
    private lateinit var binding: BehanceAlertDialogBinding

    var onPositiveAction: (() -> Unit)? = null

    var onNegativeAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BehanceAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Leaves the keyboard's shown or hidden state as it was when the dialog opens.
            // FLAG_ALT_FOCUSABLE_IM on this focusable window marks it as not needing the input
            // method.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.run {
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_behance_popup))
            setGravity(Gravity.CENTER)
            // With center gravity, y is a pixel offset from the middle, so -38 lifts the dialog by
            // 38 pixels. The attributes are reassigned so that the window applies the change.
            attributes = attributes?.apply { y = -38 }
        }

        arguments?.let {
            // Each text has a resource id form and a string form. A res id of 0 counts as unset,
            // and the string check runs second, so the string wins when both are given: titleResId
            // set together with title "Hi" shows "Hi".
            if (it.getInt(BEHANCE_ALERT_DIALOG_TITLE_RES_ID) != 0) {
                binding.title.setText(it.getInt(BEHANCE_ALERT_DIALOG_TITLE_RES_ID))
            }
            if (it.getString(BEHANCE_ALERT_DIALOG_TITLE) != null) {
                binding.title.setText(it.getString(BEHANCE_ALERT_DIALOG_TITLE))
            }
            if (it.getInt(BEHANCE_ALERT_DIALOG_MESSAGE_RES_ID) != 0) {
                binding.message.setText(it.getInt(BEHANCE_ALERT_DIALOG_MESSAGE_RES_ID))
            }
            if (it.getString(BEHANCE_ALERT_DIALOG_MESSAGE) != null) {
                binding.message.setText(it.getString(BEHANCE_ALERT_DIALOG_MESSAGE))
            }
            // The button keys are crossed. removeNegBtn hides btnPositive, the pos values below
            // label btnNegative and the neg values label btnPositive. btnNegative runs
            // onNegativeAction and btnPositive runs onPositiveAction.
            if (it.getBoolean(BEHANCE_ALERT_DIALOG_REMOVE_NEG_BTN)) {
                binding.btnPositive.visibility = View.GONE
            }
            if (it.getInt(BEHANCE_ALERT_DIALOG_POS_BTN_RES_ID) != 0) {
                binding.btnNegative.setText(it.getInt(BEHANCE_ALERT_DIALOG_POS_BTN_RES_ID))
            }
            if (it.getInt(BEHANCE_ALERT_DIALOG_NEG_BTN_RES_ID) != 0) {
                binding.btnPositive.setText(it.getInt(BEHANCE_ALERT_DIALOG_NEG_BTN_RES_ID))
            }

            // As with the title and message, a string label replaces any res id label set just
            // above.
            if (it.getString(BEHANCE_ALERT_DIALOG_POS_BTN) != null) {
                binding.btnNegative.text = it.getString(BEHANCE_ALERT_DIALOG_POS_BTN)
            }
            if (it.getString(BEHANCE_ALERT_DIALOG_NEG_BTN) != null) {
                binding.btnPositive.text = it.getString(BEHANCE_ALERT_DIALOG_NEG_BTN)
            }
        }

        // Each click closes the dialog, then runs its action.
        binding.btnNegative.setOnClickListener {
            dismiss()
            onNegativeAction?.invoke()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
            onPositiveAction?.invoke()
        }

    }

    companion object {
        private const val BEHANCE_ALERT_DIALOG_TITLE_RES_ID = "behance_alert_dialog_title_res_id"
        private const val BEHANCE_ALERT_DIALOG_MESSAGE_RES_ID = "behance_alert_dialog_message_res_id"
        private const val BEHANCE_ALERT_DIALOG_TITLE = "behance_alert_dialog_title"
        private const val BEHANCE_ALERT_DIALOG_MESSAGE = "behance_alert_dialog_message"
        private const val BEHANCE_ALERT_DIALOG_POS_BTN_RES_ID = "behance_alert_dialog_pos_btn_res_id"
        private const val BEHANCE_ALERT_DIALOG_NEG_BTN_RES_ID = "behance_alert_dialog_neg_btn_res_id"
        private const val BEHANCE_ALERT_DIALOG_POS_BTN = "behance_alert_dialog_pos_btn"
        private const val BEHANCE_ALERT_DIALOG_NEG_BTN = "behance_alert_dialog_neg_btn"
        private const val BEHANCE_ALERT_DIALOG_REMOVE_NEG_BTN = "behance_alert_dialog_remove_neg_btn"

        /**
         * onPositiveAction and onNegativeAction have no defaults, so callers must pass both, by
         * name, because defaulted parameters come before them. Unset texts are stored as 0 or null
         * and skipped later.
         */
        fun newInstance(
            titleResId: Int = 0,
            messageResId: Int = 0,
            title: String? = null,
            message: String? = null,
            posBtnResId: Int = 0,
            negBtnResId: Int = 0,
            posBtn: String? = null,
            negBtn: String? = null,
            onPositiveAction: (() -> Unit),
            onNegativeAction: (() -> Unit),
            removeNegBtn: Boolean = false
        ): BehanceAlertDialog {
            val dialog = BehanceAlertDialog()
            // Every key is written, even with 0 or null, so onViewCreated reads a defined value
            // for each one.
            val args = Bundle().apply {
                putInt(BEHANCE_ALERT_DIALOG_TITLE_RES_ID, titleResId)
                putInt(BEHANCE_ALERT_DIALOG_MESSAGE_RES_ID, messageResId)
                putString(BEHANCE_ALERT_DIALOG_TITLE, title)
                putString(BEHANCE_ALERT_DIALOG_MESSAGE, message)
                putInt(BEHANCE_ALERT_DIALOG_POS_BTN_RES_ID, posBtnResId)
                putInt(BEHANCE_ALERT_DIALOG_NEG_BTN_RES_ID, negBtnResId)
                putString(BEHANCE_ALERT_DIALOG_POS_BTN, posBtn)
                putString(BEHANCE_ALERT_DIALOG_NEG_BTN, negBtn)
                putBoolean(BEHANCE_ALERT_DIALOG_REMOVE_NEG_BTN, removeNegBtn)
            }
            dialog.arguments = args
            dialog.onPositiveAction =  onPositiveAction
            dialog.onNegativeAction = onNegativeAction

            return dialog
        }
    }
}
