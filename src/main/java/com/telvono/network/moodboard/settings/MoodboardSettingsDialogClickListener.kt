/*
 * Click listener whose meaning and argument types depend on type: 0 handles the delete
 * confirmation dialog, with firstArg the settings fragment and secondArg the dialog; any other
 * value removes a co-owner, with firstArg the owners adapter and secondArg the row's view holder.
 * The casts fail at click time if the arguments do not match the type.
 */
package com.telvono.network.moodboard.settings

import android.view.View
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.behance.R
import com.telvono.network.moodboard.MoodboardOwnerViewHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MoodboardSettingsDialogClickListener(
    type: Int,
    firstArg: Any, secondArg: Any
) : View.OnClickListener {

    private val type: Int
    private val firstArg: Any
    private val secondArg: Any

    init {
        this.type = type
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = firstArg as MoodboardSettingsFragment
                val alert = secondArg as GenericAlertDialog
                // Clicks on views with any other id do nothing.
                when (v.id) {
                    R.id.alert_negative_button -> alert.dismiss()
                    R.id.alert_positive_button -> {
                        // Null while moodboard info is not loaded; nothing is deleted then.
                        val mbId = fragment.viewModel.moodboardInfo.value?.id
                        fragment.viewModel.viewModelScope.launch {
                            mbId?.let { fragment.viewModel.deleteMoodboard(it) }
                        }
                        // The dialog is dismissed right after the launch, without waiting for the
                        // delete to finish.
                        alert.dismiss()
                    }
                }
            }
            else -> {
                val adapter = firstArg as ManageOwnersAdapter
                val holder = secondArg as MoodboardOwnerViewHolder
                val ownerPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed or
                // rebound, and it may fall outside a list that has since shrunk; such clicks are
                // ignored.
                if (ownerPosition !in adapter.owners.indices) return
                val ownerId = adapter.owners[ownerPosition].id
                adapter.removeCoOwnerListener(ownerId)
            }
        }
    }
}
