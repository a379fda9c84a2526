/*
 * Turns a moodboard operation result into a message for the sheet, with kind picking add (0),
 * create (1) or remove (any other). Each branch treats valid == 1 as success and calls
 * showAddResult with the activity as context. A null activity throws at the !!.
 */
package com.telvono.beprojects.moodboard.ui

import androidx.fragment.app.FragmentActivity
import com.telvono.beprojects.R
import com.telvono.beprojects.viewer.data.CreateMoodboardResult
import com.telvono.beprojects.viewer.data.MoodboardEditResult

class SheetResultHandler(
    val sheet: AddToMoodboardBottomSheet,
    val activity: FragmentActivity?,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Result of adding to an existing moodboard
                val result = value as MoodboardEditResult
                activity!!.run {
                    val valid = 1 == result.valid
                    // mb_edit_result is formatted with the result's name. Creation uses the same
                    // string with the new moodboard's name, while removal uses mb_remove_result.
                    val message = getString(R.string.mb_edit_result, result.name)
                    sheet.showAddResult(this, valid, message)
                }
            }
            1 -> {
                // Result of creating a new moodboard
                val result = value as CreateMoodboardResult
                activity!!.run {
                    val valid = 1 == result.valid
                    val message = getString(R.string.mb_edit_result, result.moodboard.name)
                    sheet.showAddResult(this, valid, message)
                }
            }
            else -> {
                // Result of removing from a moodboard
                val result = value as MoodboardEditResult
                activity!!.run {
                    val valid = 1 == result.valid
                    val message = getString(R.string.mb_remove_result, result.name)
                    sheet.showAddResult(this, valid, message)
                }
            }
        }
    }
}
