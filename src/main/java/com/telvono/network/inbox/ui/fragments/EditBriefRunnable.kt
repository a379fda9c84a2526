package com.telvono.network.inbox.ui.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Posted after the brief sheet enters edit mode: focuses the description with the cursor at its
 * end and opens the keyboard on it.
 */
class EditBriefRunnable(
    private val fragment: EditBriefDetailFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        val field = fragment.binding.description
        field.requestFocus()
        field.setSelection(field.text?.length ?: 0)
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
