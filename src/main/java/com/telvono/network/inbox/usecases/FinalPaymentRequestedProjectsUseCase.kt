package com.telvono.network.inbox.usecases

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.repositories.FreelanceProjectsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case that emits the most recently modified freelance project created by the
 * current user that is ACCEPTED and has not requested final payment, or null if
 * there is none.
 */
class FinalPaymentRequestedProjectsUseCase() {
    private val freelanceProjectsRepo = FreelanceProjectsRepo.getInstance()
    /**
     * Resolved once, on first emission, then reused for the life of this instance.
     */
    val currentUserId by lazy { BehanceUserManager.instance.currentUser?.id }

    fun getLatestFinalPaymentRequestedProjectFlow(userId: String): Flow<FreelanceProject?> {
        return freelanceProjectsRepo.getUiStateFlow(userId)
            .map { state ->
                val projects = (state as? ResultState.Success)?.data.orEmpty()
                // Matches the creator against currentUserId, not the userId argument. Emits null
                // when nothing matches; among equal modifiedOn values the first in list order
                // wins.
                projects.filter {
                    it.creatorId == currentUserId &&
                            it.projectStatus == FreelanceProjectStatus.ACCEPTED &&
                            !it.hasRequestedFinalPayment
                }.maxByOrNull { it.modifiedOn }
            }
    }
}
