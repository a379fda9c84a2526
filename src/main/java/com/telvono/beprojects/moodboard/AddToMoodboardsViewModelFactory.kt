/*
 * Reads the item id and type id from the sheet's arguments and builds the add-to-moodboard view
 * model. When a key is missing, it falls back to the sheet's own itemId and typeToAdd.
 */
package com.telvono.beprojects.moodboard

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet.TypeToAdd

/**
 * Builds the sheet's [AddToMoodboardBottomSheetViewModel] for the item that [args] names (the
 * sheet's ARGS_EXTRA_KEY_ITEM_ID and ARGS_EXTRA_KEY_ENUM_ID).
 */
class AddToMoodboardsViewModelFactory(
    private val sheet: AddToMoodboardBottomSheet,
    private val args: Bundle
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val typeId = args.getInt("ARGS_EXTRA_KEY_ENUM_ID", 0)
        // A type id of 0 means the sheet's own typeToAdd is used. This happens whether the key is
        // absent or 0 was stored.
        val type = if (typeId == 0) sheet.typeToAdd else TypeToAdd.fromTypeId(typeId)
        return AddToMoodboardBottomSheetViewModel(args.getInt("ARGS_EXTRA_KEY_ITEM_ID", sheet.itemId), type) as T
    }
}
