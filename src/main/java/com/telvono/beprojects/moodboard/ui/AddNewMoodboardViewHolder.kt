/*
 * Shows the list row for naming a new moodboard. submit reads and trims the typed title and hands
 * it to the click listener. It then shows the progress bar and hides the keyboard. After that,
 * submitted stays true for this holder, so later submits do nothing.
 */
package com.telvono.beprojects.moodboard.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.ViewAddMoodboardBinding

class AddNewMoodboardViewHolder(
    val binding: ViewAddMoodboardBinding,
    val moodboardClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    // Guards against submitting the same new moodboard twice.
    var submitted: Boolean = false

    fun hideKeyboard() {
        (binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(binding.nameEditText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A blank or whitespace-only title only refocuses binding.nameEditText and leaves submitted false, so the
     * user can retry.
     */
    fun submit() {
        if (submitted) return
        // Null text gives an empty title, which is handled like blank input.
        val title: String = binding.nameEditText.text?.toString()?.trim() ?: ""
        if (title.isEmpty()) {
            binding.nameEditText.requestFocus()
        } else {
            // This is set before the listener runs, so a submit triggered from inside the listener
            // returns early.
            submitted = true
            moodboardClickListener(title)
            binding.progressBar.visibility = View.VISIBLE
            // Focus moves to the root before the keyboard is hidden, which takes it off the edit
            // text.
            binding.root.requestFocus()
            hideKeyboard()
        }
    }

    companion object {
        const val VIEW_TYPE_ADD: Int = 0
    }
}
