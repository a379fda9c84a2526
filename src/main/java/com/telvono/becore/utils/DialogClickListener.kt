package com.telvono.becore.utils

import android.app.Dialog
import android.view.View

/**
 * A dialog's button: kind 1, its cancel button, closes the dialog.
 */
class DialogClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            else -> dialog.dismiss()
        }
    }
}
