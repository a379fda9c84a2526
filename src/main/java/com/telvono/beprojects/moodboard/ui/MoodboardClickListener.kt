/*
 * Routes clicks by kind: 0 opens the name editor on the creation row, 1 clears the sheet's input
 * text, and any other kind passes a moodboard row's bindingAdapterPosition to that holder's
 * callback. target must have the type its kind expects, or the cast throws.
 */
package com.telvono.beprojects.moodboard.ui

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import com.telvono.beprojects.R

class MoodboardClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as AddNewMoodboardViewHolder
                holder.binding.run {
                    editorLayout.visibility = View.VISIBLE
                    addPromptLayout.visibility = View.GONE
                    newMoodboardTitleLabel.run {
                        // Cancelling first keeps repeated taps from stacking animations. The label
                        // then slides from default_margin below its place up to 0 over 220 ms,
                        // slowing as it lands.
                        animate().cancel()
                        translationY = resources.getDimension(R.dimen.default_margin)
                        animate().translationY(0f)
                            .setDuration(220L)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                    nameEditText.let { editText ->
                        editText.requestFocus()
                        // Focus alone does not raise the keyboard, so it is requested explicitly;
                        // SHOW_IMPLICIT marks the request as not forced by the user.
                        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            1 -> {
                val sheet = target as AddToMoodboardBottomSheet
                sheet.binding.inputViewText.setText(null)
            }
            else -> {
                val holder = target as UserMoodboardViewHolder
                holder.moodboardClickListener(holder.bindingAdapterPosition)
            }
        }
    }
}
