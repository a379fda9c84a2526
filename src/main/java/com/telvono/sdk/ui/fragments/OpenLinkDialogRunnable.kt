/*
 * Toggles a link on the editor selection. If a link is already selected, a script removes it;
 * otherwise a dialog with a text field is shown, and its positive button hands the field to
 * LinkDialogClickListener. In both cases the fragment's pending action is cleared.
 */
package com.telvono.sdk.ui.fragments

import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class OpenLinkDialogRunnable(private val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        if (this.fragment.editorHelper!!.isLinkSelected()) {
            BehanceSDKPublishTextUtils.runScript(this.fragment.webView, "removeLink()")
        } else {
            val builder = AlertDialog.Builder(this.fragment.getActivity()!!)
            builder.setTitle(2132083647)
            val dialogView = LayoutInflater.from(this.fragment.getActivity()).inflate(2131624259, null, false)
            builder.setView(dialogView)
            // The non-null assertion requires the inflated layout to contain this field; if it is
            // missing, this line throws.
            val linkInput = dialogView.findViewById<EditText>(2131430143)!!
            builder.setPositiveButton(2132083549, LinkDialogClickListener(this.fragment, linkInput))
            val dialog = builder.create()
            // Focus is requested before the dialog is shown, so the field is ready for typing when
            // it appears.
            linkInput.requestFocus()
            // Clearing these flags lets the dialog window take focus and interact with the input
            // method, and SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open with the dialog.
            dialog.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.show()
        }
        this.fragment.pendingAction = null
    }
}
