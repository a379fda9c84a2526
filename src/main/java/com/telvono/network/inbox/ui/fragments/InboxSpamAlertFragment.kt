/*
 * Shows a spam warning dialog that cannot be cancelled, with two buttons whose taps are forwarded
 * to the parent fragment if it implements InboxSpamAlertClickListener. The listener is taken in
 * onAttach and cleared in onDetach, so taps made while the fragment is detached reach no listener.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InboxSpamAlertFragment : DialogFragment() {

    var clickListener: InboxSpamAlertClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is an activity, or a parent that does not implement the interface, the cast
        // yields null and the buttons only dismiss the dialog.
        clickListener = parentFragment as? InboxSpamAlertClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.InboxTealAlertDialogTheme)
            .setCancelable(false)
            .setTitle(R.string.inbox_spam_alert_title)
            .setMessage(R.string.inbox_spam_alert_message)
            .setPositiveButton(R.string.fork_install_create_account_ok, SpamAlertDialogClickListener())
            .setNegativeButton(R.string.inbox_spam_alert_delete_button, SpamAlertDialogClickListener())

        return builder.create()
    }

    override fun onStart() {
        // Sets a fixed width from resources and a wrapped height before the base onStart shows the
        // dialog.
        dialog?.window?.setLayout(resources.getDimensionPixelSize(R.dimen.dialogPref_width), ViewGroup.LayoutParams.WRAP_CONTENT)

        super.onStart()
    }

    inner class SpamAlertDialogClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> clickListener?.onSpamAlertConfirmed()
                DialogInterface.BUTTON_NEGATIVE -> clickListener?.onSpamAlertDismissed()
            }
            // The dialog is dismissed after the listener has been notified, whichever button was
            // pressed.
            dialog.dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }

    companion object
}
