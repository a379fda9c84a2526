/*
 * Supplies MoodboardViewerViewModel instances to the lifecycle ViewModelProvider, built from one
 * shared interactors bundle that must be assigned before the first create call.
 */
package com.telvono.network.moodboard.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors

object MoodboardViewerViewModelFactory : ViewModelProvider.Factory {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var interactors: ViewerInteractors

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (MoodboardViewerViewModel::class.java.isAssignableFrom(modelClass)) {
            @Suppress("UNCHECKED_CAST")
            return MoodboardViewerViewModel(interactors) as T
        }
        throw IllegalArgumentException("modelClass must extend MoodboardViewerViewModel")
    }
}
