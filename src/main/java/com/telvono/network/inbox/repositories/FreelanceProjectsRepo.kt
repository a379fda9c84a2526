/*
 * Loads the freelance projects shared with one inbox thread through an Apollo query and publishes
 * the outcome as a single StateFlow of ResultState, held in a process-wide singleton.
 * getUiStateFlow starts a background fetch only when the thread changes or the last load failed.
 * refreshProjects fetches again in the caller's coroutine and raises isRefreshing while it runs.
 * Both record currentThreadId first, and fetchProjectsData drops any reply whose thread no longer
 * matches it.
 */
package com.telvono.network.inbox.repositories

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.FreelanceProjectsWithMeQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.util.getCompletedProjectIds
import com.telvono.network.inbox.util.toFreelanceProjects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FreelanceProjectsRepo private constructor() {

    private val graphQlApi: GraphQlApi = GraphQlApi()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other fetches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Marks which thread _uiState belongs to; it is written before each fetch and compared after
     * the response arrives.
     */
    var currentThreadId: String? = null

    private val _uiState = MutableStateFlow<ResultState<List<FreelanceProject>>>(ResultState.Loading())

    private val _isRefreshing = MutableStateFlow(false)

    /** Whether a fetch is running; the view model resets it when another thread opens. */
    val isRefreshing: MutableStateFlow<Boolean>
        get() = _isRefreshing

    companion object {
        @Volatile
        private var instance: FreelanceProjectsRepo? = null

        fun getInstance(): FreelanceProjectsRepo {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside synchronized keeps racing callers from building two instances.
            return instance ?: synchronized(this) {
                instance ?: FreelanceProjectsRepo().also { instance = it }
            }
        }
    }


    private suspend fun fetchProjectsData(
        threadId: String,
        isRefresh: Boolean,
        showLoadingState: Boolean
    ) {
        // Loading is skipped only for a refresh with showLoadingState false, so the old list stays
        // on screen; the default refreshProjects(id) call takes that path.
        if (!isRefresh || showLoadingState) {
            _uiState.value = ResultState.Loading()
        }

        try {
            val response = ApolloGraphQlClient.client
                .query(FreelanceProjectsWithMeQuery(threadId = threadId))
                .execute()

            val data = response.data
            // A reply for a thread the user has since left returns without touching the state.
            if (currentThreadId != threadId) return
            if (response.hasErrors()) {
                // Only the first GraphQL error's message reaches the UI.
                val error = response.errors?.firstOrNull()?.message ?: "GraphQL error occurred"
                _uiState.value = ResultState.Error(error)
            } else if (data != null) {
                // Convert GraphQL data to your domain models
                val freelanceProjects = data.toFreelanceProjects()

                // Calculate completed project IDs
                val completedProjectIds = data.getCompletedProjectIds().toSet()

                // Update canBeReviewed for projects that are completed
                val updatedProjects = freelanceProjects.map { project ->
                    project.copy(
                        canBeReviewed = completedProjectIds.contains(project.id)
                    )
                }

                _uiState.value = ResultState.Success(updatedProjects)
            } else {
                _uiState.value = ResultState.Error("No data received")
            }
        } catch (e: Exception) {
            _uiState.value = ResultState.Error(e.message ?: "Unknown error occurred")
        }
    }

    fun getUiStateFlow(threadId: String): StateFlow<ResultState<List<FreelanceProject>>> {
        // Only reset state if threadId has changed or if the last load failed
        val threadIdChanged = currentThreadId != threadId
        // A failed load is retried on the next call even when the thread is unchanged.
        val hasError = _uiState.value is ResultState.Error

        if (threadIdChanged || hasError) {
            currentThreadId = threadId
            _uiState.value = ResultState.Loading()
            this._isRefreshing.value = false

            scope.launch {
                if (currentThreadId != threadId) {
                    currentThreadId = threadId
                }
                // isRefresh false means fetchProjectsData sets Loading again, although Loading was
                // already set above.
                fetchProjectsData(threadId, isRefresh = false, showLoadingState = false)
            }
        }

        // Every thread shares this one flow, so collectors see whichever thread loaded last.
        return _uiState.asStateFlow()
    }

    suspend fun refreshProjects(threadId: String, showLoadingState: Boolean = false) {
        // Update currentThreadId if it's different
        if (currentThreadId != threadId) {
            currentThreadId = threadId
        }

        this@FreelanceProjectsRepo._isRefreshing.value = true

        try {
            fetchProjectsData(threadId, isRefresh = true, showLoadingState = showLoadingState)
        } finally {
            // The finally block clears the flag even if the fetch throws or is cancelled.
            this@FreelanceProjectsRepo._isRefreshing.value = false
        }
    }

}
