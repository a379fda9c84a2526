/*
 * Loads the signed-in user's profile and full-time projects for a job application screen, and
 * submits an application for one job, exposing each result as LiveData state. Both methods post
 * Loading first. They then launch a coroutine in viewModelScope that collects a GraphQL response
 * flow through the lazily built repository's client, and map server errors, missing data or the
 * payload into Error or Success. The two calls share only the repository and can be made in either
 * order.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ApplyToJobMutation
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.jobs.ApplyFulltimeJobItem
import com.telvono.behancefoundation.data.jobs.JobApplyFulltimeInfo
import com.telvono.network.jobs.repository.JobApplyFulltimeRepository
import kotlinx.coroutines.launch

/**
 * The job id is fixed at construction and sent with every apply call.
 */
class JobApplyFulltimeViewModel(private val jobId: Int) : ViewModel() {


    /**
     * Built on the first call to either method, so no client exists until a request is made.
     */
    private val repository: JobApplyFulltimeRepository by lazy {
        JobApplyFulltimeRepository(GraphQlApi())
    }

    /**
     * Because values arrive through postValue, a Loading followed quickly by a result may reach
     * observers only as the latest value.
     */
    val infoState: MutableLiveData<ResultState<JobApplyFulltimeInfo>> = MutableLiveData()
    val applyState: MutableLiveData<ResultState<ApplyFulltimeJobItem>> = MutableLiveData()

    fun applyFulltimeJob(message: String) {
        applyState.postValue(ResultState.Loading())
        viewModelScope.launch {
            try {
                // Every response the flow emits posts a new state. When the server reports GraphQL
                // errors, only the first error's message is passed on.
                repository.apiClient.applyToJob(jobId, message).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        applyState.postValue(ResultState.Error(response.errors?.get(0)?.message))
                    } else {
                        val data: ApplyToJobMutation.ApplyToJob? = response.data?.applyToJob
                        if (data != null) {
                            // The result is a union, and an absent or empty error message counts
                            // as no error. For example, errorMessage "" takes the success path,
                            // which still needs the job item variant or it ends in Error.
                            if (data.asApplyToJobError?.errorMessage.isNullOrEmpty()) {
                                data.asJobItem?.let {
                                    // appliedOn is converted with toInt, and a null value stays
                                    // null.
                                    val jobItem = ApplyFulltimeJobItem(
                                        hasApplied = it.hasApplied,
                                        appliedOn = it.appliedOn?.toInt()
                                    )
                                    applyState.postValue(ResultState.Success(jobItem))
                                } ?: applyState.postValue(ResultState.Error(""))
                            } else {
                                applyState.postValue(
                                    ResultState.Error(data.asApplyToJobError?.errorMessage)
                                )
                            }
                        } else {
                            applyState.postValue(ResultState.Error(""))
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown while requesting or collecting becomes an Error carrying
                // its message, which may itself be null.
                applyState.postValue(ResultState.Error(ex.message))
            }
        }
    }



    fun getApplyFulltimeInfo() {
        infoState.postValue(ResultState.Loading())

        // Read from the shared user manager. Without a signed-in user id, no request is made.
        val userId = BehanceUserManager.instance.user?.id

        if (userId != null) {

            viewModelScope.launch {
                try {
                    repository.apiClient.getJobApplyFulltimeInfo(userId).toFlow().collect { response ->
                        if (response.hasErrors()) {
                            infoState.postValue(ResultState.Error(response.errors?.get(0)?.message))
                        } else {
                            val data: JobApplyFulltimeInfo? = response.data?.let {
                                // Each flag becomes true only when the nested value is exactly
                                // true, so a missing user, creatorPro or recruiterPro yields
                                // false.
                                JobApplyFulltimeInfo(
                                    id = it.user?.id,
                                    displayName = it.user?.displayName,
                                    occupation = it.user?.occupation,
                                    location = it.user?.location,
                                    username = it.user?.username,
                                    url = it.user?.url,
                                    isProfileOwner = it.user?.isProfileOwner == true,
                                    isCreatorPro = it.user?.creatorPro?.isActive == true,
                                    isRecruiterPro = it.user?.recruiterPro?.isActive == true,
                                    profileImageUrl = it.user?.images?.size_100?.fragments?.imageProps?.url,
                                    fulltimeProjects = it.user?.fulltimeProjects?.nodes?.map {
                                        // A null node list maps to an empty list, while a null
                                        // node inside the list still yields a project whose fields
                                        // are all null.
                                        JobApplyFulltimeInfo.FulltimeProject(
                                            id = it?.id?.toInt(),
                                            name = it?.name,
                                            coverUrl = it?.covers?.size_original_webp?.url,
                                            color = it?.colors?.let {
                                                // A missing colour channel becomes 0, for example
                                                // r=12, g=null, b=200 gives (12, 0, 200).
                                                JobApplyFulltimeInfo.ProjectColor(
                                                    r = (it.r ?: 0L).toInt(),
                                                    g = (it.g ?: 0L).toInt(),
                                                    b = (it.b ?: 0L).toInt()
                                                )
                                            },
                                            matureAccess = it?.matureAccess
                                        )
                                    } ?: emptyList()
                                )
                            }
                            // data is null only when the response carried no data object at all.
                            if (data != null) {
                                infoState.postValue(ResultState.Success(data))
                            } else {
                                infoState.postValue(ResultState.Error(""))
                            }
                        }
                    }
                } catch (ex: Exception) {
                    infoState.postValue(ResultState.Error(ex.message))
                }
            }


        } else {
            // Reached when no user id is available; the Error is posted without any network call.
            infoState.postValue(ResultState.Error(""))
        }

    }




}
