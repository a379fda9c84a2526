package com.telvono.beprojects.moodboard.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Kind 0 ([target] an [AddNewMoodboardViewHolder]): the name field lost focus before a name was
 * submitted, so the add row closes its editor and shows its prompt again. Any other kind
 * ([target] the [AddToMoodboardBottomSheet]): the shown sheet opens at full height.
 */
class AddNewMoodboardFocusRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as AddNewMoodboardViewHolder
                if (holder.submitted) return
                holder.binding.editorLayout.visibility = View.GONE
                holder.binding.addPromptLayout.visibility = View.VISIBLE
                holder.hideKeyboard()
            }
            else -> {
                val sheet = target as AddToMoodboardBottomSheet
                (sheet.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
