/*
 * Sends a freelance job application by creating an inbox thread with a recipient for a brief, and
 * reports the new thread's id through LiveData. It posts Loading, then collects the GraphQL
 * response flow in viewModelScope. Each response becomes either an Error with the first server
 * error message or a Success carrying the thread id.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.network.jobs.repository.JobApplyNonEligiblePaymentRepository
import kotlinx.coroutines.launch

/**
 * Recipient and brief id are fixed per instance, so each apply call targets the same brief and
 * recipient.
 */
class JobApplyNonEligiblePaymentViewModel(
        private val recipient: String,
        private val briefId: Int
) : ViewModel() {

    private val repository: JobApplyNonEligiblePaymentRepository by lazy {
        JobApplyNonEligiblePaymentRepository(GraphQlApi())
    }

    val applyState: MutableLiveData<ResultState<String?>> = MutableLiveData()

    fun applyToFreelanceJob(message: String) {
        applyState.postValue(ResultState.Loading())
        viewModelScope.launch {
            try {
                repository.apiClient.createInboxThreadForJob(briefId, recipient, message).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        applyState.postValue(ResultState.Error(response.errors?.get(0)?.message))
                    } else {
                        // The id may be null and is still posted as Success, so observers must
                        // handle a null thread id.
                        val threadId =  response.data?.createInboxThread?.id
                        applyState.postValue(ResultState.Success(threadId))
                    }
                }
            } catch (ex: Exception) {
                // This uses localizedMessage, unlike the message used by the full-time view model,
                // and it may be null.
                applyState.postValue(ResultState.Error(ex.localizedMessage))
            }
        }
    }

}
