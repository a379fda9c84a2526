/*
 * Turns the visibility switch into view model calls: a checked switch launches makePrivate and an
 * unchecked one launches makePublic for the current moodboard, and notifyMoodboardChanged follows.
 */
package com.telvono.network.moodboard.settings

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MoodboardSettingsVisibilityListener(fragment: MoodboardSettingsFragment) :
    CompoundButton.OnCheckedChangeListener {

    private val fragment: MoodboardSettingsFragment

    init {
        this.fragment = fragment
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val vm = fragment.viewModel
        // The state is read from the binding's switch, not from the isChecked argument.
        if (fragment.binding.enableSwitch.isChecked) {
            // Nothing is launched while moodboard info is null, but notifyMoodboardChanged below
            // still runs.
            vm.moodboardInfo.value?.let {
                vm.viewModelScope.launch { vm.makePrivate(it) }
            }
        } else {
            vm.moodboardInfo.value?.let { vm.viewModelScope.launch { vm.makePublic(it) } }
        }

        fragment.notifyMoodboardChanged()
    }
}
