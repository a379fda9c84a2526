/*
 * Ties one chat thread to the shared FreelanceProjectsRepo singleton. On creation it makes the
 * thread the repository's current one. It exposes the repository's refresh flag and that thread's
 * UI state flow.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.network.inbox.repositories.FreelanceProjectsRepo
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FreelanceProjectsViewModel(val threadId: String): ViewModel() {
    val repository : FreelanceProjectsRepo = FreelanceProjectsRepo.getInstance()
    private val loadingState = repository.isRefreshing

    init {
        if (repository.currentThreadId != threadId) {
            repository.currentThreadId = threadId
            loadingState.value = false // Don't reset for the same thread to preserve loading state
        }
    }

    /**
     * isLoading is a read-only view of the repository's flag, so every view model using that
     * singleton sees the same value.
     */
    val isLoading = loadingState.asStateFlow()
    val projects = repository.getUiStateFlow(threadId)

    fun refreshProjects(){
        viewModelScope.launch { repository.refreshProjects(threadId, false) }
    }
}
