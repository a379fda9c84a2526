/*
 * loadProjects publishes Loading, then fetches 20 projects in viewModelScope and publishes Success
 * or an Error holding the exception's message.
 */
package com.telvono.network.activity.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.activity.repositories.ForYouRepository
import kotlinx.coroutines.launch

/** The week's recommended projects of the For You screen. */
class ForYouViewModel : ViewModel() {

    private val repository = ForYouRepository(GraphQlApi())

    val projects = MutableLiveData<ResultState<List<Project>>>()

    fun loadProjects() {
        // A second call while a fetch runs starts another fetch, and the last one to finish sets
        // the value.
        projects.value = ResultState.Loading()
        viewModelScope.launch {
            projects.value = try {
                ResultState.Success(repository.getProjects(PROJECT_COUNT))
            } catch (e: Exception) {
                ResultState.Error(e.message)
            }
        }
    }

    companion object {
        private const val PROJECT_COUNT = 20L
    }
}
