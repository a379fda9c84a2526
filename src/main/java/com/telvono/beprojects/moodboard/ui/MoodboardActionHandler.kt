/*
 * Runs one of three actions chosen by kind, casting target and value to the types that branch
 * expects, so a mismatched pair throws ClassCastException. Kind 0 toggles whether the sheet's
 * item, of type typeToAdd, belongs to the tapped moodboard. Kind 1 creates a moodboard named by
 * value that holds the item. Any other kind maps an adapter row position to a moodboard and
 * forwards it to the adapter's click callback. Both sheet kinds end with delayedDismiss.
 */
package com.telvono.beprojects.moodboard.ui

import android.view.View
import com.telvono.becore.data.dto.UserMoodboard
import com.telvono.beprojects.R
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet.TypeToAdd

class MoodboardActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val sheet = target as AddToMoodboardBottomSheet
                val moodboard = value as UserMoodboard
                // A moodboard with no name falls back to the error string, and that string is
                // still passed to the view model as the title.
                val title = moodboard.name ?: sheet.resources.getString(R.string.feature_an_error_occurred)
                // The current flag sets the direction: a selected moodboard already holds the
                // item, so the item is removed, and otherwise it is added. The flag is read here,
                // before it is toggled below.
                if (moodboard.isSelected) {
                    with(sheet) {
                        val id = moodboard.id
                        when (typeToAdd) {
                            TypeToAdd.PROJECT -> {
                                moodboardViewModel.removeProjectFromMoodboard(itemId, id, title)
                            }
                            TypeToAdd.MODULE -> {
                                moodboardViewModel.removeModuleFromMoodboard(itemId, id, title)
                            }
                            TypeToAdd.GRID_ITEM -> {
                                moodboardViewModel.removeGridItemFromMoodboard(itemId, id, title)
                            }
                        }
                    }
                } else {
                    with(sheet) {
                        val id = moodboard.id
                        when (typeToAdd) {
                            TypeToAdd.PROJECT -> {
                                moodboardViewModel.addProjectToMoodboard(itemId, id, title)
                            }
                            TypeToAdd.MODULE -> {
                                moodboardViewModel.addModuleToMoodboard(itemId, id, title)
                            }
                            TypeToAdd.GRID_ITEM -> {
                                moodboardViewModel.addGridItemToMoodboard(itemId, id, title)
                            }
                        }
                    }
                }
                val viewModel = sheet.viewModel
                val targetId = moodboard.id
                // Flips the matching entry in the shared list and writes the same list back so
                // observers see the change. first throws NoSuchElementException if no entry has
                // this id, and nothing happens when the list is null.
                viewModel.userMoodboards.value?.let { moodboards ->
                    val target = moodboards.first { it.id == targetId }
                    target.isSelected = target.isSelected.not()
                    viewModel.userMoodboards.value = moodboards
                }
                sheet.delayedDismiss()
            }
            1 -> {
                val sheet = target as AddToMoodboardBottomSheet
                val name = value as String
                sheet.binding.progressView.visibility = View.VISIBLE
                with(sheet) {
                    val id = itemId
                    when (typeToAdd) {
                        TypeToAdd.PROJECT -> {
                            moodboardViewModel.createNewMoodboardWithProject(id, name)
                        }
                        TypeToAdd.MODULE -> {
                            moodboardViewModel.createNewMoodboardWithModule(id, name)
                        }
                        TypeToAdd.GRID_ITEM -> {
                            moodboardViewModel.createNewMoodboardWithGridItem(id, name)
                        }
                    }
                }
                sheet.delayedDismiss()
            }
            else -> {
                val adapter = target as AddToMoodboardRecyclerAdapter
                val position = value as Int
                // Row 0 is the creation row, so position 1 maps to the first moodboard; with a
                // null list the tap is ignored.
                adapter.moodboards?.let { moodboards ->
                    adapter.moodboardClickListener(moodboards[position - 1])
                }
            }
        }
    }
}
