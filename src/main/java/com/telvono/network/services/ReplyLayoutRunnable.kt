/*
 * Posted work for the reply dialog, chosen by mode. Mode 0 tells the fragment whether the reply
 * field holds two or more lines so it can switch to its expanded layout. Any other value shows the
 * soft keyboard for the reply field.
 */
package com.telvono.network.services

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ReplyLayoutRunnable(val fragment: ReviewReplyDialogFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val lineCount = fragment.binding.replyEditText.layout?.lineCount ?: 0
                if (lineCount > 0) {
                    fragment.updateExpansionLayout(lineCount >= 2)
                } else {
                    // Not laid out yet: estimate the line count from the newlines in the text
                    val approxLines = fragment.binding.replyEditText.text?.count { it == '\n' }?.plus(1) ?: 0
                    fragment.updateExpansionLayout(approxLines >= 2)
                }
            }
            else -> ViewCompat.getWindowInsetsController(fragment.binding.replyEditText)
                ?.show(WindowInsetsCompat.Type.ime())
        }
    }
}
