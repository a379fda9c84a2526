/*
 * Runs one of two reply-dialog callbacks chosen by mode: 0 hides the keyboard and closes the
 * dialog, and any other value refocuses the reply field and shows the soft keyboard again.
 */
package com.telvono.network.services

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ReplyDialogAction(val fragment: ReviewReplyDialogFragment, val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.hideKeyboard()
                fragment.dismiss()
            }
            else -> fragment.binding.run {
                replyEditText.requestFocus()
                ViewCompat.getWindowInsetsController(replyEditText)?.show(WindowInsetsCompat.Type.ime())
            }
        }
    }
}
