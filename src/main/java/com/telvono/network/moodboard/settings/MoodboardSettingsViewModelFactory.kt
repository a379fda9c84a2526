/*
 * Hands out MoodboardSettingsViewModel built from the interactors stored on this shared object;
 * any other class is rejected with IllegalArgumentException.
 */
package com.telvono.network.moodboard.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object MoodboardSettingsViewModelFactory : ViewModelProvider.Factory {

    /**
     * Must be set before the first create call, or reading it throws.
     */
    lateinit var interactors: SettingsInteractors

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (MoodboardSettingsViewModel::class.java.isAssignableFrom(modelClass)) {
            return MoodboardSettingsViewModel(
                interactors
            ) as T
        }
        throw IllegalArgumentException("modelClass must extend MoodboardViewerViewModel")
    }
}
