package com.telvono.network.inbox.usecases

import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.repositories.FreelanceProjectsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case that retrieves the list of active freelance projects for a given user.
 *
 * It observes the freelance projects repository state and maps it to a list of
 * [com.telvono.network.inbox.data.FreelanceProject] objects that are either
 * - NEW
 * - ACCEPTED
 */
class ActiveFreelanceProjectsUseCase() {
    private val freelanceProjectsRepo = FreelanceProjectsRepo.getInstance()

    companion object {
        private val activeStatuses = setOf(FreelanceProjectStatus.NEW, FreelanceProjectStatus.ACCEPTED)
    }

    fun getActiveProjectsFlow(userId: String): Flow<List<FreelanceProject>> {
        // Any state other than Success becomes an empty list, so a failed or pending load emits
        // the same empty result as having no active projects.
        return freelanceProjectsRepo.getUiStateFlow(userId)
            .map { state ->
                val projects = (state as? ResultState.Success)?.data.orEmpty()
                // Keeps repository order; only NEW and ACCEPTED pass.
                projects.filter { it.projectStatus in activeStatuses }
            }
    }
}
