/*
 * Each call to create builds a new repository and a new view model, whatever modelClass is
 * requested.
 */
package com.telvono.beprojects.moodboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.beprojects.ProjectsRestApi

/** Builds the activity's [MoodboardViewModel] on the moodboard web service. */
class MoodboardsViewModelFactory : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only when modelClass is MoodboardViewModel or one of its
     * supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MoodboardViewModel(MoodboardRepository(ProjectsRestApi.getMoodboardService())) as T
}
