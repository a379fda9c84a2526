/*
 * Singleton factory that builds MoodboardAddCoOwnerViewModel from interactors the caller must
 * store on it first.
 */
package com.telvono.network.moodboard.settings.addcoowners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object MoodboardAddCoOwnerViewModelFactory : ViewModelProvider.Factory {
    lateinit var interactors: AddCoOwnersInteractors

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected instead of being built.
        if (!MoodboardAddCoOwnerViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("modelClass must extend MoodboardAddCoOwnerViewModel")
        }
        return MoodboardAddCoOwnerViewModel(interactors) as T
    }
}
