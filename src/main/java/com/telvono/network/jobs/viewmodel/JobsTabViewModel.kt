/*
 * Holds the state behind a jobs tab. Long-lived screen state lives in one `JobsTabUiState`,
 * exposed as a `StateFlow`: the signed-in user's job availability and a count per tab. Results of
 * saving or unsaving a job go out separately as `SaveJobToggleEvent` values on `LiveData`. Each
 * network call goes through the repository's `graphQlApi` inside `viewModelScope`, and every
 * response is mapped to either a state update or an event. No call order is required, and the
 * repository is built on the first call that needs the network.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.mappers.isRestrictedCountry
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.SaveAction
import com.telvono.network.jobs.data.SaveJobToggleEvent
import com.telvono.network.jobs.data.UserAvailabilityForJobs
import com.telvono.network.jobs.repository.JobsTabRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each `launch` below runs in `viewModelScope`, so pending requests are cancelled when this
 * ViewModel is cleared and no later state update or event is delivered for them.
 */
class JobsTabViewModel : ViewModel() {

    /**
     * `lazy` defers building the API client until `getUserAvailabilityForJobs` or `toggleSavedJob`
     * first reaches past its early checks. Both of them use the `graphQlApi` held by the
     * repository, so one client instance serves every call.
     */
    private val repository: JobsTabRepository by lazy {
        JobsTabRepository(GraphQlApi())
    }

    /**
     * Every change in this class goes through `update` with `copy`, which swaps the whole state in
     * one compare-and-set step, so `userAvailability` and `tabItemCounts` updates cannot overwrite
     * each other.
     */
    val uiState = MutableStateFlow(JobsTabUiState())
    /**
     * Read-only view of the same flow; collectors get the current state at once and then each
     * change.
     */
    val uiStateFlow: StateFlow<JobsTabUiState> = uiState.asStateFlow()

    /**
     * Save and unsave results are posted with `setValue`, which must run on the main thread.
     * `viewModelScope` launches on the main dispatcher by default, which is what makes the calls
     * below valid. An observer that is not active when several events arrive sees only the latest
     * one.
     */
    private val _saveEvents = MutableLiveData<SaveJobToggleEvent>()
    val saveEvents: LiveData<SaveJobToggleEvent> = _saveEvents

    /**
     * The outcome is written to `uiState.userAvailability` rather than returned. It becomes null
     * when no user is signed in, when the response has GraphQL errors, or when the request throws.
     * Otherwise it holds the mapped availability.
     */
    fun getUserAvailabilityForJobs() {
        val userId = BehanceUserManager.getUser()?.id
        // With no signed-in user, no request is made and any earlier availability is cleared.
        if (userId == null) {
            uiState.update { it.copy(userAvailability = null) }
            return
        }
        viewModelScope.launch {
            try {
                // Every response the flow emits replaces `userAvailability` in turn, so the last
                // emission decides the final state.
                repository.graphQlApi.fetchUserAvailability(userId).toFlow().collect { response ->
                    if (!response.hasErrors()) {
                        // The `== true` comparisons turn any missing value into false, and a
                        // missing project list gives 0. For example, a response whose `user` is
                        // null still yields a non-null object with `userId` null, every flag
                        // false, `projectCount` 0 and both payment statuses null.
                        val data = response.data
                        uiState.update {
                            it.copy(
                                userAvailability = UserAvailabilityForJobs(
                                    userId = data?.user?.id,
                                    isAvailableFullTime = data?.user?.availabilityInfo?.isAvailableFullTime == true,
                                    isAvailableFreelance = data?.user?.availabilityInfo?.isAvailableFreelance == true,
                                    paypalStatus = data?.user?.paypalAccount?.status,
                                    stripeStatus = data?.user?.stripeAccount?.status,
                                    projectCount = data?.user?.projects?.nodes?.size ?: 0,
                                    isCountryTrialEligible = data?.siteConfig?.fragments?.siteConfigForJobsFragment?.viewerConfig?.isCountryTrialEligible == true,
                                    isCreatorPro = data?.viewer?.creatorPro?.isActive == true,
                                    // Without the jobs site-config fragment the country counts as
                                    // not restricted.
                                    isNonEligibleForPaymentConnect = data?.siteConfig?.fragments?.siteConfigForJobsFragment?.isRestrictedCountry() ?: false
                                )
                            )
                        }
                    } else {
                        // A response with errors clears the availability instead of keeping an
                        // earlier value, so observers never see stale data after a failed refresh.
                        uiState.update { it.copy(userAvailability = null) }
                    }
                }
            } catch (e: Exception) {
                // A thrown request is handled the same way as an error response: availability is
                // cleared.
                uiState.update { it.copy(userAvailability = null) }
            }
        }
    }

    /**
     * The direction comes only from `job.isSaved` at call time: true sends a remove mutation and
     * false sends a save mutation. This method does not change `job`, so the caller must pass an
     * item whose flag reflects the current state. Each path posts exactly one event per emitted
     * response, tagged with `job.id` and `SAVE` or `UNSAVE`.
     */
    fun toggleSavedJob(job: JobListItem) {
        // A job type other than the three handled here falls into the empty `else` branch: no
        // request is sent and no event is posted.
        when(job.jobType) {
            JobType.FREELANCE -> {
                if(job.isSaved) {
                    viewModelScope.launch {
                        try {
                            repository.graphQlApi.removeFreelanceBriefSave(job.id).toFlow().collect { response ->
                                val error = (response.errors?.firstOrNull()?.message)
                                if (response.hasErrors()) {
                                    _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.UNSAVE, ResultState.Error(error)))
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        // Failure can arrive two ways: as top-level GraphQL
                                        // errors, or as the error member of the mutation's result
                                        // union inside otherwise good data.
                                        val removeSavedFreelanceBrief =
                                            data.removeSavedFreelanceBrief
                                        val errorMessage =
                                            removeSavedFreelanceBrief?.asRemoveSavedFreelanceBriefError?.errorMessage
                                        // `isNullOrEmpty` makes an empty error message count as
                                        // success, the same as a result of a different union
                                        // member or a null result.
                                        if (!errorMessage.isNullOrEmpty()) {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.UNSAVE,
                                                    ResultState.Error(errorMessage)
                                                )
                                            )
                                        } else {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.UNSAVE,
                                                    ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // Data that is null while no errors were reported is
                                        // treated as a failure with an empty message.
                                        _saveEvents.setValue(
                                            SaveJobToggleEvent(
                                                job.id,
                                                SaveAction.UNSAVE,
                                                ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // The exception's message may be null, so the posted `Error` can have
                            // no text.
                            _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.UNSAVE, ResultState.Error(e.message)))
                        }
                    }
                } else {

                    viewModelScope.launch {
                        try {
                            // This mirrors the unsave branch above, with `saveFreelanceBrief` and
                            // `SaveAction.SAVE`.
                            repository.graphQlApi.saveFreelanceBriefSave(job.id).toFlow().collect { response ->
                                val error = (response.errors?.firstOrNull()?.message)
                                if (response.hasErrors()) {
                                    // The message is taken from the first error only; any further
                                    // errors are not passed on.
                                    _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.SAVE, ResultState.Error(error)))
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        val saveFreelanceBrief = data.saveFreelanceBrief
                                        // As with unsaving, a null saveFreelanceBrief or a missing
                                        // error counts as a successful save.
                                        val errorMessage = saveFreelanceBrief?.asSaveFreelanceBriefError?.errorMessage
                                        if (!errorMessage.isNullOrEmpty()) {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.SAVE,
                                                    ResultState.Error(errorMessage)
                                                )
                                            )
                                        } else {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.SAVE,
                                                    ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // As when unsaving, null data with no errors is reported
                                        // as an error with an empty message.
                                        _saveEvents.setValue(
                                            SaveJobToggleEvent(
                                                job.id,
                                                SaveAction.SAVE,
                                                ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.SAVE, ResultState.Error(e.message)))
                        }
                    }

                }
            }

            // Contract and full-time jobs share the same save and remove mutations. Freelance
            // briefs use their own mutations.
            JobType.CONTRACT,
            JobType.FULLTIME -> {
                if (job.isSaved) {
                    viewModelScope.launch {
                        try {
                            repository.graphQlApi.removeJob(job.id).toFlow().collect { response ->
                                val error = (response.errors?.firstOrNull()?.message)
                                if (response.hasErrors()) {
                                    _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.UNSAVE, ResultState.Error(error)))
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        val removeSavedJob = data.removeSavedJob
                                        // Unlike the other three paths, removal counts as success
                                        // only when `isRemoved` is explicitly true. For example,
                                        // `isRemoved = false` posts `Error("")`.
                                        removeSavedJob?.isRemoved?.let {
                                            if (it) {
                                                _saveEvents.setValue(
                                                    SaveJobToggleEvent(
                                                        job.id,
                                                        SaveAction.UNSAVE,
                                                        ResultState.Success(true)
                                                    )
                                                )
                                            } else {
                                                _saveEvents.setValue(
                                                    SaveJobToggleEvent(
                                                        job.id,
                                                        SaveAction.UNSAVE,
                                                        ResultState.Error("")
                                                    )
                                                )
                                            }
                                        } ?: kotlin.run {
                                            // This branch runs when `removeSavedJob` or its
                                            // `isRemoved` is null, and reports an error with an
                                            // empty message.
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.UNSAVE,
                                                    ResultState.Error("")
                                                )
                                            )
                                        }
                                    } else {
                                        _saveEvents.setValue(
                                            SaveJobToggleEvent(
                                                job.id,
                                                SaveAction.UNSAVE,
                                                ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.UNSAVE, ResultState.Error(e.message)))
                        }
                    }
                } else {
                    viewModelScope.launch {
                        try {
                            // Saving a job follows the union-error check used for freelance
                            // briefs, not the boolean check used for removal.
                            repository.graphQlApi.saveJob(job.id).toFlow().collect { response ->
                                val error = (response.errors?.firstOrNull()?.message)
                                if (response.hasErrors()) {
                                    _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.SAVE, ResultState.Error(error)))
                                } else {
                                    val responseJob = response.data
                                    if (responseJob != null) {
                                        val saveJob = responseJob.saveJob
                                        // Success here needs only an empty or absent error
                                        // message, including when saveJob itself is null.
                                        val errorMessage = saveJob?.asSaveJobError?.errorMessage
                                        if (!errorMessage.isNullOrEmpty()) {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.SAVE,
                                                    ResultState.Error(errorMessage)
                                                )
                                            )
                                        } else {
                                            _saveEvents.setValue(
                                                SaveJobToggleEvent(
                                                    job.id,
                                                    SaveAction.SAVE,
                                                    ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // Null data with no errors is reported as a failed save
                                        // with an empty message.
                                        _saveEvents.setValue(
                                            SaveJobToggleEvent(
                                                job.id,
                                                SaveAction.SAVE,
                                                ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // An exception while saving reports `SAVE` with the exception's
                            // message, which may be null.
                            _saveEvents.setValue(SaveJobToggleEvent(job.id, SaveAction.SAVE, ResultState.Error(e.message)))
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The count is stored per tab, and a later call for the same tab replaces the earlier value.
     * For example, counts `{A=3}` followed by `updateTabCount(A, 5)` give `{A=5}`, and a new tab B
     * is added alongside A.
     */
    fun updateTabCount(tab: JobsTabItem, count: Int) {
        uiState.update { currentState ->
            val updatedCounts = currentState.tabItemCounts + (tab to count)
            currentState.copy(tabItemCounts = updatedCounts)
        }
    }

}
