package com.telvono.beprojects.moodboard.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.ViewAddMoodboardBinding

class AddNewMoodboardViewHolder(
    val binding: ViewAddMoodboardBinding,
    val moodboardClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.d) {
    // Guards against submitting the same new moodboard twice.
    var submitted: Boolean = false

    fun hideKeyboard() {
        (binding.d.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(binding.x.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A blank or whitespace-only title only refocuses binding.x and leaves submitted false, so the
     * user can retry.
     */
    fun submit() {
        if (submitted) return
        val title: String = binding.x.text?.toString()?.trim() ?: ""
        if (title.isEmpty()) {
            binding.x.requestFocus()
        } else {
            // Set before calling the listener, so a nested submit from it returns early.
            submitted = true
            moodboardClickListener(title)
            binding.u.visibility = View.VISIBLE
            binding.d.requestFocus()
            hideKeyboard()
        }
    }

    companion object {
        const val VIEW_TYPE_ADD: Int = 0
    }
}
