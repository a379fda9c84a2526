/*
 * Puts focus in the rename dialog's name field, asks the input method to show the keyboard, and
 * moves the cursor to the end of the text.
 */
package com.telvono.network.moodboard.settings

import android.content.Context
import android.view.inputmethod.InputMethodManager

class RenameDialogFocusRunnable(fragment: RenameDialogFragment) :
    Runnable {

    private val fragment: RenameDialogFragment

    init {
        this.fragment = fragment
    }

    override fun run() {
        // The view may already be gone when this delayed runnable fires; then nothing happens.
        val nameEditText = fragment.binding.nameEditText ?: return
        nameEditText.requestFocus()
        (fragment.activity
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(nameEditText, InputMethodManager.SHOW_IMPLICIT)
        // A selection at the text length puts the cursor after the last character, for example at
        // 3 for "Art".
        nameEditText.setSelection(nameEditText.text.toString().length)
    }
}
