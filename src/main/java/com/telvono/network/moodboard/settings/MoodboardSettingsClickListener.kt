/*
 * Handles clicks on the moodboard settings screen, with the constructor's type picking the action:
 * 0 goes back, 1 opens a rename dialog seeded with the current name, and any other value shows a
 * delete confirmation dialog.
 */
package com.telvono.network.moodboard.settings

import android.os.Bundle
import android.view.View
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.behance.R

class MoodboardSettingsClickListener(fragment: MoodboardSettingsFragment, type: Int) :
    View.OnClickListener {

    private val type: Int
    private val fragment: MoodboardSettingsFragment

    init {
        this.type = type
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> {
                val existingName = fragment.viewModel.moodboardInfo.value?.name
                // No dialog opens while moodboard info or its name is null.
                existingName?.let {
                    RenameDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARGS_EXISTING_TEXT",existingName)
                        }
                    }.show(fragment.parentFragmentManager,null)
                }
            }
            else -> {
                val alert = GenericAlertDialog(fragment.activity)
                alert.messageResId = R.string.delete_alert_message
                alert.titleResId = R.string.delete_moodboard
                alert.negativeButtonResId = R.string.cancel
                alert.positiveButtonResId = R.string.delete
                alert.negativeButtonId = R.id.alert_negative_button
                alert.positiveButtonId = R.id.alert_positive_button
                // One type-0 listener serves both buttons and tells them apart by the button ids
                // set just above, so those ids must match the ones it checks.
                val clickListener = MoodboardSettingsDialogClickListener(0, fragment, alert)
                alert.setNegativeClickListener(clickListener)
                alert.setPositiveClickListener(clickListener)
                alert.show()
            }
        }
    }
}
