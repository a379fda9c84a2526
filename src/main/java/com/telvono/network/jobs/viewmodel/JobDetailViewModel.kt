/*
 * Loads one job, either a freelance brief or a full-time job depending on jobType, through a
 * single GraphQL query, and maps the response into a JobDetailData subtype plus the viewer's
 * UserAvailabilityForJobs. The result and a NetworkState are published together in a StateFlow of
 * JobDetailUiState. Saving and unsaving pick one of four mutations from the loaded subtype and its
 * current isSaved flag. Success flips isSaved in that same state, and every outcome is posted on a
 * LiveData of SaveJobToggleEvent. toggleSave relies on loadJobDetail having first put job data
 * with an id into the state; otherwise it only reports an UNKNOWN error. Other screen taps pass
 * through onEvent to the single-fire events stream.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.HiringContact
import com.telvono.behancefoundation.data.jobs.JobDetailData
import com.telvono.behancefoundation.data.jobs.JobField
import com.telvono.behancefoundation.data.jobs.JobFreelanceAttachmentFile
import com.telvono.behancefoundation.data.jobs.LinkedInVerifiedData
import com.telvono.behancefoundation.data.jobs.UserSocialReference
import com.telvono.behancefoundation.networking.mappers.isRestrictedCountry
import com.telvono.behancefoundation.networking.mappers.toHiringContact
import com.telvono.behancefoundation.networking.mappers.toLinkedInVerifiedDataField
import com.telvono.behancefoundation.type.JobCompanyType
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.jobs.data.SaveAction
import com.telvono.network.jobs.data.SaveJobToggleEvent
import com.telvono.network.jobs.data.UserAvailabilityForJobs
import com.telvono.network.jobs.repository.JobDetailRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the detail state for one job. jobId is the id of whichever kind is shown. jobType picks
 * the kind: only JobType.FREELANCE takes the freelance path, and null or any other value is
 * treated as a full-time job.
 */
class JobDetailViewModel(
    private val jobId: Int,
    private val jobType: JobType?
) : ViewModel() {

    /**
     * Built on first access, so the first load or save tap creates it. Only its apiService is used
     * here, for the detail query and the four save mutations.
     */
    private val repository by lazy { JobDetailRepository(GraphQlApi()) }
    /**
     * The single state shared by loading, setSelectedId and the save flow. Every write goes
     * through update, which retries its lambda against the latest value. Concurrent writers from a
     * running load and a finished save therefore each change only their own fields, without
     * dropping the other's.
     */
    private val _uiState = MutableStateFlow(JobDetailUiState())
    /**
     * Read-only view of _uiState for the screen; it always holds the latest state.
     */
    val uiState: StateFlow<JobDetailUiState> = _uiState.asStateFlow()

    /**
     * Written with setValue, which LiveData only allows on the main thread; the coroutines that
     * write it run in viewModelScope on the main dispatcher. Each save or unsave attempt posts
     * exactly one event, and a new observer receives the latest one again.
     */
    private val _saveEvent = MutableLiveData<SaveJobToggleEvent>()
    /**
     * Read-only view of _saveEvent; each event carries the job id, the SAVE, UNSAVE or UNKNOWN
     * action, and a Success or Error result.
     */
    val saveEvents: LiveData<SaveJobToggleEvent> = _saveEvent

    /** The taps that the screen itself acts on (apply, share, the hiring contact), once each. */
    val events = SingleLiveEvent<JobDetailEvent>()

    /** A save tap toggles the saved state here; the other taps go to the screen through events. */
    fun onEvent(event: JobDetailEvent) {
        // SaveButtonClicked is handled entirely here and never reaches events; every other event
        // is forwarded unchanged for the screen to act on.
        if (event is JobDetailEvent.SaveButtonClicked) toggleSave() else events.value = event
    }

    /** After an application was sent, the job is loaded again so that it shows as applied. */
    fun onApplySuccess() {
        // A reload replaces jobDetailData with a fresh mapping, so hasApplied and appliedOn come
        // from the server rather than being set locally.
        loadJobDetail()
    }

    /**
     * Marks the state RUNNING, checks for a signed-in user, then launches a coroutine that maps
     * each response the query flow emits into the state. A second call starts another collection
     * without cancelling the first, so both can write networkState and jobDetailData.
     */
    fun loadJobDetail() {
        // Determine job type and fetch data
        val isFreelanceBrief = jobType == JobType.FREELANCE
        val fullTimeJobId = if (isFreelanceBrief) 0 else jobId
        val freelanceJobId = if (isFreelanceBrief) jobId else 0

        // RUNNING is set before the user check, so a missing user goes straight from RUNNING to
        // failed without any request.
        _uiState.update {
            it.copy(networkState = NetworkState.RUNNING)
        }

        // The id of the signed-in user, taken from the shared user manager; the query needs it for
        // the viewer-specific fields.
        val userId = BehanceUserManager.instance.user?.id
        if (userId == null) {
            _uiState.update {
                // Only networkState changes here; any jobDetailData and userAvailability from an
                // earlier load stay in the state.
                it.copy(networkState = NetworkState.failed(""))
            }
            return
        }

        // Scoped to the ViewModel, so the request and its collection are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            try {
                // The collect lambda runs once for every response the flow emits. Each one
                // overwrites networkState, and each successful one also overwrites the mapped
                // data, so the last emission decides the final state.
                repository.apiService.getJobDetail(fullTimeJobId, freelanceJobId, isFreelanceBrief, userId).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is kept. It is null when the
                        // error list is null or empty, and is then passed to failed as null.
                        val errorMessage = response.errors?.firstOrNull()?.message
                        _uiState.update {
                            it.copy(networkState = NetworkState.failed(errorMessage))
                        }
                    } else {
                        // A response without errors and without data ends in SUCCESS_EMPTY below,
                        // not in failed.
                        val data = response.data
                        if (data != null) {
                            // The query returns both job shapes plus viewer, site config and user.
                            // Only the fragment for the requested kind is required; the others may
                            // be null.
                            val fullTimeJobFragment = data.job
                            val freelanceBriefFragment = data.freelanceBriefPublicInfo
                            val viewer = data.viewer
                            val siteConfig = data.siteConfig
                            val apolloUser = data.user

                            // Check if we have the data we need
                            val hasData = if (isFreelanceBrief) {
                                freelanceBriefFragment != null
                            } else {
                                fullTimeJobFragment != null
                            }

                            if (hasData) {
                                // Map user availability data
                                val isAvailable = apolloUser?.availabilityInfo?.isAvailableFullTime == true
                                val isFreelancer = apolloUser?.availabilityInfo?.isAvailableFreelance == true
                                val paypalStatus = apolloUser?.paypalAccount?.status
                                val stripeStatus = apolloUser?.stripeAccount?.status
                                // Counts the project nodes present in the response, and is 0 when
                                // the user, projects or nodes are null.
                                val projectCount = apolloUser?.projects?.nodes?.size ?: 0
                                val isCreatorPro = viewer?.creatorPro?.isActive == true
                                val isEligibleForTrial = siteConfig?.fragments?.siteConfigForJobsFragment?.viewerConfig?.isCountryTrialEligible == true
                                // Delegates the country check to the isRestrictedCountry extension
                                // on the site-config fragment. A missing fragment at any level
                                // yields false.
                                val isNonEligibleForPaymentConnect = siteConfig?.fragments?.siteConfigForJobsFragment?.isRestrictedCountry() ?: false

                                // Built the same way for both job kinds and stored next to
                                // jobDetailData in one update.
                                val userAvailability = UserAvailabilityForJobs(
                                    userId = apolloUser?.id,
                                    isAvailableFullTime = isAvailable,
                                    isAvailableFreelance = isFreelancer,
                                    paypalStatus = paypalStatus,
                                    stripeStatus = stripeStatus,
                                    projectCount = projectCount,
                                    isCountryTrialEligible = isEligibleForTrial,
                                    isCreatorPro = isCreatorPro,
                                    isNonEligibleForPaymentConnect = isNonEligibleForPaymentConnect
                                )

                                // Map job detail data
                                val jobDetailData = if (isFreelanceBrief) {
                                    // Map freelance brief
                                    val freelanceBriefData = freelanceBriefFragment
                                    // Freelance briefs map their hiring contact with the shared
                                    // toHiringContact mapper, while full-time jobs build
                                    // HiringContact inline from the job creator below.
                                    val hiringContact = freelanceBriefData?.hiringContact?.fragments?.hiringContactFragment?.toHiringContact()
                                    val companyName = freelanceBriefData?.company

                                    // Numeric fields are converted with toInt and toFloat.
                                    // hasApplied is true exactly when appliedOnDate is present,
                                    // and isPostedByCompany is true when the company name is
                                    // neither null nor empty. Any exception thrown while mapping,
                                    // including from these conversions, lands in the catch at the
                                    // end and marks the load failed.
                                    JobDetailData.FreelanceJob(
                                        id = freelanceBriefData?.id?.toInt(),
                                        title = freelanceBriefData?.title.orEmpty(),
                                        description = freelanceBriefData?.description,
                                        url = freelanceBriefData?.url,
                                        applicationsCount = freelanceBriefData?.applicantCount?.toInt(),
                                        priceMin = freelanceBriefData?.budgetMin?.toFloat(),
                                        priceMax = freelanceBriefData?.budgetMax?.toFloat(),
                                        companyName = companyName,
                                        companyImageUrl = freelanceBriefData?.companyLogo?.size_max?.url,
                                        isSaved = freelanceBriefData?.isSaved == true,
                                        hiringContact = hiringContact,
                                        jobFields = freelanceBriefData?.categories?.map { JobField(it.id.toString(), it.name) },
                                        hasApplied = freelanceBriefData?.appliedOnDate != null,
                                        appliedOn = freelanceBriefData?.appliedOnDate?.toInt(),
                                        isPostedByCompany = !companyName.isNullOrEmpty(),
                                        expirationDate = freelanceBriefData?.expirationDate?.toInt(),
                                        currencyScale = freelanceBriefData?.currencyScale?.toInt(),
                                        currency = freelanceBriefData?.currency,
                                        isCreatorProActive = isCreatorPro,
                                        attachmentFiles = freelanceBriefData?.attachedFiles?.map { file ->
                                            file.fragments.freelanceBriefFileAttachmentFragment.let {
                                                // Each attached file's fragment is copied field by
                                                // field, with its numeric fields converted to Int. A
                                                // null attachedFiles list gives a null
                                                // attachmentFiles rather than an empty list.
                                                JobFreelanceAttachmentFile(
                                                    assetId = it.assetId,
                                                    createdOn = it.createdOn.toInt(),
                                                    extension = it.extension,
                                                    mimeType = it.mimeType,
                                                    renditionUrl = it.renditionUrl,
                                                    size = it.size.toInt(),
                                                    sourceWidth = it.sourceWidth.toInt(),
                                                    sourceHeight = it.sourceHeight.toInt(),
                                                    title = it.title
                                                )
                                            }
                                        },
                                        deliverables = freelanceBriefData?.deliverables,
                                        additionalDetails = freelanceBriefData?.additionalDetails,
                                        designStyles = freelanceBriefData?.designStyle,
                                        candidateInfo = freelanceBriefData?.candidateInfo,
                                        isClosed = freelanceBriefData?.isClosed == true
                                    )
                                } else {
                                    // Map full-time job
                                    val jobData = fullTimeJobFragment
                                    // A null creator gives a null hiringContact. For each non-null
                                    // social reference, the first attachment that is LinkedIn
                                    // verified data fills verifiedData, and later matches are
                                    // ignored. With no such attachment, verifiedData is null.
                                    val hiringContact = jobData?.creator?.let { contact ->
                                        HiringContact(
                                            id = contact.id,
                                            name = contact.displayName,
                                            imageUrl = contact.images.size_100?.url,
                                            isVerified = contact.isVerifiedRecruiterOrganization,
                                            isCreatorPro = contact.creatorPro?.isActive == true,
                                            isRecruiterPro = contact.recruiterPro?.isActive == true,
                                            userSocialReferences = contact.socialReferences.filterNotNull().map { socialRef ->
                                                val verifiedData = socialRef.attachments
                                                    ?.filterNotNull()
                                                    ?.firstOrNull { it.asLinkedInVerifiedData != null }
                                                    ?.asLinkedInVerifiedData?.let { linkedIn ->
                                                        LinkedInVerifiedData(
                                                            isVerified = linkedIn.isVerified,
                                                            name = linkedIn.name?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField(),
                                                            company = linkedIn.company?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField(),
                                                            jobTitle = linkedIn.jobTitle?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField()
                                                        )
                                                    }
                                                // The reference id and socialId are converted to
                                                // Int, and the remaining fields are copied as they
                                                // are.
                                                UserSocialReference(
                                                    id = socialRef.id.toInt(),
                                                    userId = socialRef.userId,
                                                    socialId = socialRef.socialId.toInt(),
                                                    socialService = socialRef.socialService,
                                                    socialUsername = socialRef.socialUsername,
                                                    url = socialRef.url,
                                                    isVerified = socialRef.isVerified,
                                                    linkedInVerifiedData = verifiedData
                                                )
                                            }
                                        )
                                    }

                                    // isPostedByCompany is true only for the COMPANY and LEGACY
                                    // company types; a null job or null companyType gives false.
                                    // companyType is stored as its raw string. Creative field ids
                                    // are used as they are, unlike the freelance categories, whose
                                    // ids go through toString.
                                    JobDetailData.FullTimeJob(
                                        jobType = jobData?.jobType,
                                        id = jobData?.id?.toInt(),
                                        title = jobData?.title.orEmpty(),
                                        companyName = jobData?.company?.name,
                                        companyImageUrl = jobData?.company?.imageSizes?.size_max?.url,
                                        priceMin = jobData?.salaryMin?.toFloat(),
                                        priceMax = jobData?.salaryMax?.toFloat(),
                                        url = jobData?.url,
                                        jobFields = jobData?.creativeFields?.map { JobField(it.id, it.name) },
                                        hiringContact = hiringContact,
                                        description = jobData?.description,
                                        isSaved = jobData?.isSaved == true,
                                        hasApplied = jobData?.hasApplied == true,
                                        appliedOn = jobData?.appliedOn?.toInt(),
                                        isPostedByCompany = jobData?.companyType == JobCompanyType.COMPANY ||
                                                           jobData?.companyType == JobCompanyType.LEGACY,
                                        jobStatus = jobData?.jobStatus,
                                        companyType = jobData?.companyType?.rawValue,
                                        applicationsCount = jobData?.applicationsCount?.toInt(),
                                        remoteStatus = jobData?.remoteStatus,
                                        locationDisplay = jobData?.locationDisplay,
                                        isCreatorProActive = isCreatorPro,
                                        isPosted = jobData?.isPosted == true,
                                        salaryTimeframe = jobData?.salaryTimeframe
                                    )
                                }

                                // SUCCESS, userAvailability and jobDetailData are written in one
                                // update, so an observer never sees data from one response paired
                                // with availability from another.
                                _uiState.update {
                                    it.copy(
                                        networkState = NetworkState.SUCCESS,
                                        userAvailability = userAvailability,
                                        jobDetailData = jobDetailData
                                    )
                                }
                            } else {
                                // Data arrived but the fragment for the requested kind is null,
                                // for example a freelance request with a null
                                // freelanceBriefPublicInfo. Earlier jobDetailData is kept.
                                _uiState.update {
                                    it.copy(networkState = NetworkState.SUCCESS_EMPTY)
                                }
                            }
                        } else {
                            // No errors and no data at all; this is also treated as an empty
                            // success rather than a failure.
                            _uiState.update {
                                it.copy(networkState = NetworkState.SUCCESS_EMPTY)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from the request, from collecting the flow and from the
                // mapping above. The exception's message, possibly null, becomes the failure
                // message.
                _uiState.update {
                    it.copy(networkState = NetworkState.failed(e.message))
                }
            }
        }
    }
    
    /**
     * Sets hasApplied to false and appliedOn to the given id on either job kind, leaving all other
     * fields as they are. For example, a FreelanceJob with hasApplied true and appliedOn 1700,
     * called with null, becomes hasApplied false and appliedOn null. With no loaded data, the
     * state is copied unchanged.
     */
    fun setSelectedId(id: Int?) {
        _uiState.update { currentState ->
            val currentDataOrNull = currentState.jobDetailData

            // Both branches are needed because FullTimeJob and FreelanceJob are separate types,
            // each with its own copy.
            val newJobDetailData = when (val currentData = currentDataOrNull) {
                is JobDetailData.FullTimeJob -> currentData.copy(hasApplied = false, appliedOn = id)
                is JobDetailData.FreelanceJob -> currentData.copy(hasApplied = false, appliedOn = id)
                // Nothing is loaded yet, so jobDetailData stays null.
                null -> currentDataOrNull
            }

            currentState.copy(jobDetailData = newJobDetailData)
        }
    }

    /**
     * Changes only isSaved on the loaded job. It is called only after a save or unsave mutation
     * succeeds, so the saved flag never moves ahead of the server. With no loaded data it does
     * nothing.
     */
    private fun setSavedState(isSaved: Boolean) {
        _uiState.update { currentState ->
            val newJobDetailData = when (val data = currentState.jobDetailData) {
                is JobDetailData.FullTimeJob -> data.copy(isSaved = isSaved)
                is JobDetailData.FreelanceJob -> data.copy(isSaved = isSaved)
                null -> null
            }
            currentState.copy(jobDetailData = newJobDetailData)
        }
    }

    /**
     * Toggle save / *favorite* state for current job.
     */
    fun toggleSave() {
        // The choice of mutation is based on this snapshot. isSaved changes only after the server
        // confirms, so another tap before then picks the same direction again.
        val currentDetail = _uiState.value.jobDetailData
        if (currentDetail == null) {
            // Nothing is loaded yet, so the action is reported as UNKNOWN with the constructor's
            // jobId, and no request is sent.
            _saveEvent.setValue(
                SaveJobToggleEvent(
                    jobId = jobId,
                    action = SaveAction.UNKNOWN,
                    result = ResultState.Error("")    // unknown error
                )
            )
            // Returns without a request so the when below always works on loaded data.
            return
        }

        // The mutations need the id from the loaded data. When it is null, the same UNKNOWN error
        // is posted with the constructor's jobId.
        val jobIdToUse = currentDetail.id ?: run {
            _saveEvent.setValue(
                SaveJobToggleEvent(
                    jobId = jobId,
                    action = SaveAction.UNKNOWN,
                    result = ResultState.Error("")      // no job id
                )
            )
            // Returns from toggleSave itself, not just from the run block, so no mutation is sent.
            return
        }

        // Four cases in all: the subtype picks the freelance or full-time mutations, and isSaved
        // picks remove or save. Each case runs in its own coroutine and posts one event per
        // response.
        when (currentDetail) {
            is JobDetailData.FreelanceJob -> {
                // Already saved, so this tap removes the brief from the saved list.
                if (currentDetail.isSaved) {
                    // REMOVE FROM SAVED
                    viewModelScope.launch {
                        try {
                            // There are four outcomes: GraphQL errors report the first message, a
                            // mutation error member reports its message, no data reports an Error,
                            // and anything else counts as success.
                            repository.apiService.removeFreelanceBriefSave(jobIdToUse).toFlow().collect { response ->
                                if (response.hasErrors()) {
                                    val errorMessage = response.errors?.firstOrNull()?.message
                                    _saveEvent.setValue(
                                        SaveJobToggleEvent(
                                            jobId = jobIdToUse,
                                            action = SaveAction.UNSAVE,
                                            result = ResultState.Error(errorMessage)
                                        )
                                    )
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        // Non-null only when the mutation result is its error
                                        // variant with a message; any other result, including a
                                        // null one, counts as success below.
                                        val mutationErrorMessage = data.removeSavedFreelanceBrief
                                            ?.asRemoveSavedFreelanceBriefError
                                            ?.errorMessage
                                        // An empty message is treated the same as none, so the
                                        // call is then taken as a success.
                                        if (!mutationErrorMessage.isNullOrEmpty()) {
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.UNSAVE,
                                                    result = ResultState.Error(mutationErrorMessage)
                                                )
                                            )
                                        } else {
                                            // The state is updated before the event is posted, so
                                            // an observer that reads uiState while handling the
                                            // Success already sees isSaved false.
                                            setSavedState(false)
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.UNSAVE,
                                                    result = ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // A response with neither errors nor data cannot confirm
                                        // the removal, so an Error is reported and isSaved stays
                                        // true.
                                        _saveEvent.setValue(
                                            SaveJobToggleEvent(
                                                jobId = jobIdToUse,
                                                action = SaveAction.UNSAVE,
                                                result = ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from the request or from collecting it are reported with
                            // their message, which may be null; the saved state is left unchanged.
                            _saveEvent.setValue(
                                SaveJobToggleEvent(
                                    jobId = jobIdToUse,
                                    action = SaveAction.UNSAVE,
                                    result = ResultState.Error(e.message)
                                )
                            )
                        }
                    }
                } else {
                    // ADD TO SAVED
                    viewModelScope.launch {
                        try {
                            // Same four outcomes as the removal above, with the SAVE action; only
                            // a call with no error variant sets isSaved to true.
                            repository.apiService.saveFreelanceBriefSave(jobIdToUse).toFlow().collect { response ->
                                if (response.hasErrors()) {
                                    val errorMessage = response.errors?.firstOrNull()?.message
                                    _saveEvent.setValue(
                                        SaveJobToggleEvent(
                                            jobId = jobIdToUse,
                                            action = SaveAction.SAVE,
                                            result = ResultState.Error(errorMessage)
                                        )
                                    )
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        // Non-null only when the save result is its error variant;
                                        // any other result counts as success.
                                        val mutationErrorMessage = data.saveFreelanceBrief?.asSaveFreelanceBriefError?.errorMessage
                                        if (!mutationErrorMessage.isNullOrEmpty()) {
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.SAVE,
                                                    result = ResultState.Error(mutationErrorMessage)
                                                )
                                            )
                                        } else {
                                            // The state is updated before the event is posted, so
                                            // observers see isSaved true by the time the Success
                                            // arrives.
                                            setSavedState(true)
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.SAVE,
                                                    result = ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // Neither errors nor data, so the save cannot be confirmed
                                        // and isSaved stays false.
                                        _saveEvent.setValue(
                                            SaveJobToggleEvent(
                                                jobId = jobIdToUse,
                                                action = SaveAction.SAVE,
                                                result = ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception ends the attempt as an Error with the exception's
                            // message, and the state is unchanged.
                            _saveEvent.setValue(
                                SaveJobToggleEvent(
                                    jobId = jobIdToUse,
                                    action = SaveAction.SAVE,
                                    result = ResultState.Error(e.message)
                                )
                            )
                        }
                    }
                }
            }

            is JobDetailData.FullTimeJob -> {
                // Already saved, so this tap removes the full-time job from the saved list.
                if (currentDetail.isSaved) {
                    // REMOVE FROM SAVED
                    viewModelScope.launch {
                        try {
                            // Unlike the other three mutations, this one succeeds only when the
                            // result explicitly reports isRemoved true. A null result or false is
                            // an Error, not a success.
                            repository.apiService.removeJob(jobIdToUse).toFlow().collect { response ->
                                if (response.hasErrors()) {
                                    val errorMessage = response.errors?.firstOrNull()?.message
                                    _saveEvent.setValue(
                                        SaveJobToggleEvent(
                                            jobId = jobIdToUse,
                                            action = SaveAction.UNSAVE,
                                            result = ResultState.Error(errorMessage)
                                        )
                                    )
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        val mutationResult = data.removeSavedJob
                                        // Comparing with true also covers a null removeSavedJob,
                                        // which falls to the Error branch.
                                        if (mutationResult?.isRemoved == true) {
                                            setSavedState(false)
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.UNSAVE,
                                                    result = ResultState.Success(true)
                                                )
                                            )
                                        } else {
                                            // The result gives no message, so the Error is built
                                            // with an empty one and isSaved stays true.
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.UNSAVE,
                                                    result = ResultState.Error("")
                                                )
                                            )
                                        }
                                    } else {
                                        // Neither errors nor data, so the removal is reported as
                                        // failed and isSaved stays true.
                                        _saveEvent.setValue(
                                            SaveJobToggleEvent(
                                                jobId = jobIdToUse,
                                                action = SaveAction.UNSAVE,
                                                result = ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions are reported as UNSAVE errors with their message; the
                            // saved state is not touched.
                            _saveEvent.setValue(
                                SaveJobToggleEvent(
                                    jobId = jobIdToUse,
                                    action = SaveAction.UNSAVE,
                                    result = ResultState.Error(e.message)
                                )
                            )
                        }
                    }
                } else {
                    // ADD TO SAVED
                    viewModelScope.launch {
                        try {
                            // Follows the freelance save pattern: GraphQL errors, then the error
                            // variant of saveJob, then success.
                            repository.apiService.saveJob(jobIdToUse).toFlow().collect { response ->
                                if (response.hasErrors()) {
                                    val errorMessage = response.errors?.firstOrNull()?.message
                                    _saveEvent.setValue(
                                        SaveJobToggleEvent(
                                            jobId = jobIdToUse,
                                            action = SaveAction.SAVE,
                                            result = ResultState.Error(errorMessage)
                                        )
                                    )
                                } else {
                                    val data = response.data
                                    if (data != null) {
                                        // Non-null only when saveJob returned its error variant; a
                                        // null saveJob counts as success.
                                        val mutationErrorMessage = data.saveJob?.asSaveJobError?.errorMessage
                                        if (!mutationErrorMessage.isNullOrEmpty()) {
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.SAVE,
                                                    result = ResultState.Error(mutationErrorMessage)
                                                )
                                            )
                                        } else {
                                            // The state is updated before the event, matching the
                                            // other success paths.
                                            setSavedState(true)
                                            _saveEvent.setValue(
                                                SaveJobToggleEvent(
                                                    jobId = jobIdToUse,
                                                    action = SaveAction.SAVE,
                                                    result = ResultState.Success(true)
                                                )
                                            )
                                        }
                                    } else {
                                        // Neither errors nor data, so the save is reported as
                                        // failed and isSaved stays false.
                                        _saveEvent.setValue(
                                            SaveJobToggleEvent(
                                                jobId = jobIdToUse,
                                                action = SaveAction.SAVE,
                                                result = ResultState.Error("")
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions end the save as an Error carrying the exception message,
                            // with the state unchanged.
                            _saveEvent.setValue(
                                SaveJobToggleEvent(
                                    jobId = jobIdToUse,
                                    action = SaveAction.SAVE,
                                    result = ResultState.Error(e.message)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
