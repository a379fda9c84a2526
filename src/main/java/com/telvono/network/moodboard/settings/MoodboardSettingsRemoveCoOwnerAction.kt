/*
 * Removes a co-owner when invoked with that owner's id, launching removeCoOwner for the current
 * moodboard in the view model's scope; nothing happens while moodboard info is not loaded.
 */
package com.telvono.network.moodboard.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MoodboardSettingsRemoveCoOwnerAction(private val fragment: MoodboardSettingsFragment) :
    (Long) -> Unit {

    override fun invoke(ownerId: Long) {
        val vm = fragment.viewModel
        vm.moodboardInfo.value?.let {
            vm.viewModelScope.launch {
                vm.removeCoOwner(it.id,ownerId)
            }
        }
    }
}
