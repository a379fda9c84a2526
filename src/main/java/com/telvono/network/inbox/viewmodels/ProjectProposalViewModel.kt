/*
 * Runs three proposal and payment mutations by id and reports each outcome to its own LiveData for
 * the UI to observe. Each public method launches a coroutine in viewModelScope, so the work stops
 * when the ViewModel is cleared. It collects the responses the repository's mutation yields and
 * maps them to ResultState. GraphQL errors are logged to analytics with the first error's message
 * and posted as Error; otherwise the returned status is posted as Success. Thrown exceptions are
 * logged and posted as Error with the exception message.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.behancefoundation.networking.GraphQlApi
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.CancelFreelanceProjectMutation
import com.telvono.behancefoundation.DeclineFreelancePaymentMutation
import com.telvono.behancefoundation.DeclineFreelanceProjectProposalMutation
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.repositories.ProjectProposalRepository
import kotlinx.coroutines.launch

class ProjectProposalViewModel : ViewModel() {
    /**
     * Built lazily, so the repository and its GraphQlApi are only created on the first action
     * call.
     */
    private val repository by lazy { ProjectProposalRepository(GraphQlApi()) }
    /**
     * Each result LiveData is written through value from a viewModelScope coroutine, which runs on
     * the main thread, and holds either a status name or an error message.
     */
    val declinePaymentResult = MutableLiveData<ResultState<String?>>()
    val declineProposalResult = MutableLiveData<ResultState<String?>>()

    val cancelProposalResult = MutableLiveData<ResultState<String?>>()

    fun cancelFreelanceProjectProposal(id: Int) {
        viewModelScope.launch {
            try {
                val flow = repository.paymentsApi.cancelFreelanceProjectProposal(id)
                // Every response the flow emits is handled in turn, so each one overwrites the
                // previous value of cancelProposalResult.
                flow.toFlow().collect { response ->
                    when {
                        response.hasErrors() -> {
                            // Only the first error is reported, and the empty-string fallback
                            // applies to analytics alone: the Error state below interpolates the
                            // message, so a missing one becomes the text null.
                            val errMsg = response.errors?.get(0)?.message ?: ""
                            AnalyticsManager.logAnalyticsError(
                                AnalyticsErrorType.PROPOSAL_PAYMENT_CANCEL_PROJECT_ERROR,
                                hashMapOf("errorMsg" to errMsg),
                                BehanceLoggerLevel.ERROR
                            )
                            cancelProposalResult.value =
                                ResultState.Error("${response.errors?.get(0)?.message}")
                        }

                        else -> {
                            val cancelStatus: CancelFreelanceProjectMutation.Data? = response.data
                            // When data is null no value is posted, so observers keep whatever
                            // state they had before.
                            cancelStatus?.let { cancelStatusData ->
                                val status =
                                    cancelStatusData.cancelFreelanceProjectProposal?.fragments?.freelanceProjectFragment?.status
                                // toString keeps this result non-null, so a missing status gives
                                // the text null, whereas the two decline methods pass a null name
                                // straight through.
                                cancelProposalResult.value = ResultState.Success(status.toString())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while requesting or collecting the flow is reported here
                // rather than escaping the coroutine; e.message may be null, leaving the Error
                // without text.
                Log.e("ProjectProposalViewModel", "${e.message}")
                cancelProposalResult.value = ResultState.Error(e.message)
            }
        }
    }

    fun declineFreelancePayment(id: Int) {
        viewModelScope.launch {
            try {
                val flow = repository.paymentsApi.declineFreelancePayment(id)
                flow.toFlow().collect { response ->
                    when {
                        response.hasErrors() -> {
                            // Same error path as the cancel method, but tagged with the
                            // decline-payment error type.
                            val errMsg = response.errors?.get(0)?.message ?: ""
                            AnalyticsManager.logAnalyticsError(
                                AnalyticsErrorType.PROPOSAL_PAYMENT_DECLINE_PAYMENT_ERROR,
                                hashMapOf("errorMsg" to errMsg),
                                BehanceLoggerLevel.ERROR
                            )
                            declinePaymentResult.value =
                                ResultState.Error("${response.errors?.get(0)?.message}")
                        }

                        else -> {
                            val paymentState: DeclineFreelancePaymentMutation.Data? = response.data
                            paymentState?.let { paymentData ->
                                val declineState = paymentData.declineFreelancePayment?.status?.name
                                declinePaymentResult.value = ResultState.Success(declineState)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ProjectProposalViewModel", "${e.message}")
                declinePaymentResult.value = ResultState.Error(e.message)
            }
        }
    }

    fun declineFreelanceProjectProposal(id: Int) {
        viewModelScope.launch {
            try {
                val flow = repository.paymentsApi.declineFreelanceProjectProposal(id)
                flow.toFlow().collect { response ->
                    when {
                        response.hasErrors() -> {
                            val errMsg = response.errors?.get(0)?.message ?: ""
                            AnalyticsManager.logAnalyticsError(
                                AnalyticsErrorType.PROPOSAL_PAYMENT_DECLINE_PROJECT_ERROR,
                                hashMapOf("errorMsg" to errMsg),
                                BehanceLoggerLevel.ERROR
                            )
                            declineProposalResult.value =
                                ResultState.Error("${response.errors?.get(0)?.message}")
                        }

                        else -> {
                            // This local shadows the outer response, so inside let the name refers
                            // to the mutation data.
                            val response: DeclineFreelanceProjectProposalMutation.Data? = response.data
                            response?.let { projectResponse ->
                                declineProposalResult.value =
                                    ResultState.Success(projectResponse.declineFreelanceProjectProposal?.status?.name)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ProjectProposalViewModel", "${e.message}")
                declineProposalResult.value = ResultState.Error(e.message)
            }
        }

    }
}
