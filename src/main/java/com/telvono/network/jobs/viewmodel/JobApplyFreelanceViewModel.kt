/*
 * Runs a freelance job application on top of BaseProposalViewModel, whose shared uiState holds the
 * form inputs and the send-button flag. At construction the hirer is registered as the recipient.
 * Each time the base class calls updateValidity, the send button is re-enabled or disabled from
 * the current description, price, fee breakdown and balance. submitApplication reads uiState and
 * messageState, builds mutation parameters, and runs the GraphQL mutation in viewModelScope. It
 * reports Loading, then an Error or a Success carrying an ApplyFreelanceJobItem through
 * resultLiveData.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ApplyToFreelanceBriefMutation
import com.telvono.behancefoundation.data.jobs.ApplyFreelanceJobItem
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.network.inbox.viewmodels.BaseProposalViewModel
import com.telvono.network.inbox.viewmodels.PaymentValidationState
import com.telvono.network.jobs.repository.JobApplyFreelanceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the freelance job application flow.
 */
class JobApplyFreelanceViewModel(
    private val jobId: Int,
    private val hirerId: Long,
    private val jobTitle: String,
) : BaseProposalViewModel() {

    /**
     * Built on first access, so a GraphQlApi is only created once a submission actually happens.
     */
    private val jobRepository by lazy {
        JobApplyFreelanceRepository(GraphQlApi())
    }

    /**
     * Public mutable backing field; resultLiveData exposes the same object read-only, and both
     * value and postValue write to it.
     */
    val _resultLiveData = MutableLiveData<ResultState<ApplyFreelanceJobItem>>()
    val resultLiveData: LiveData<ResultState<ApplyFreelanceJobItem>> = _resultLiveData

    /**
     * Free-text message, empty by default; it is sent only when it contains non-whitespace
     * characters.
     */
    val messageState = MutableStateFlow("")
    val messageFlow: StateFlow<String> = messageState.asStateFlow()

    /**
     * Runs at construction so the hirer id, passed as a decimal string, is already the recipient
     * before any validation or submit.
     */
    init {
        setRecipient(
            null,
            null,
            hirerId.toString(),
            "0",
            null,
            null
        )
    }

    /**
     * The send button is enabled only when all four checks below pass together.
     */
    override fun updateValidity() {
        val currentState = uiState.value

        val description = currentState.descriptionInput
        val balance = currentState.projectAmount

        val isDescriptionValid = !description.isNullOrBlank()

        val priceString = currentState.priceInput
        val isPaymentValid = !priceString.isNullOrBlank() &&
                currentState.paymentValidationState is PaymentValidationState.Valid

        // All five breakdown strings must differ from the literal "--"; if any one still equals
        // it, the button stays disabled.
        val breakDown = currentState.bePlatformFee != "--" &&
                currentState.processingFee != "--" &&
                currentState.userReceivedAmount != "--" &&
                currentState.upfrontAmount != "--" &&
                currentState.completionAmount != "--"

        val priceStringValue = priceString.toFloatOrNull()
        // A balance of 0f accepts any price. With 250f, a price of "250" parses to 250f and
        // passes, "249.5" fails, and an unparseable price gives null and fails, because the
        // comparison is exact float equality.
        val isPriceWithinBalance = balance == 0f || priceStringValue == balance

        uiState.update {
            it.copy(
                isSendButtonEnabled = isDescriptionValid && isPaymentValid && breakDown && isPriceWithinBalance
            )
        }
    }

    /**
     * Submits freelance application to API
     */
    fun submitApplication() {
        val currentState = uiState.value

        // A null totalAmount falls back to 0.0 and a null currency to "USD"; the upfront percent
        // comes from the chosen payment schedule.
        val params = CreateFreelanceProjectParams(
            hirerId = hirerId.toInt(),
            briefId = Optional.Present(jobId),
            title = jobTitle,
            description = Optional.Present(currentState.descriptionInput),
            unitAmount = currentState.totalAmount?.toDouble() ?: 0.0,
            currency = Optional.Present(currentState.currency ?: "USD"),
            upfrontPercent = currentState.paymentScheduleOption.percentage,
        )

        val message = messageState.value
        val messageValue = if (message.isBlank()) null else message

        // Set synchronously before the coroutine starts, so observers see Loading immediately.
        _resultLiveData.value = ResultState.Loading()

        viewModelScope.launch {
            try {
                jobRepository.client.applyToFreelanceBrief(
                    jobId,
                    params,
                    messageValue
                ).toFlow().collect { response: ApolloResponse<ApplyToFreelanceBriefMutation.Data> ->
                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is reported, and it may be null.
                        val errorMessage = response.errors?.get(0)?.message
                        _resultLiveData.value = ResultState.Error(errorMessage)
                    } else {
                        val result = response.data?.applyToFreelanceBrief
                        if (result == null) {
                            // return@collect only stops handling this emission; a missing payload
                            // is reported as an error with no message.
                            _resultLiveData.postValue(ResultState.Error(null))
                            return@collect
                        }

                        // The result is a union, so an error variant with a non-empty message
                        // becomes an Error carrying that text.
                        if (!result.asApplyToFreelanceBriefError?.errorMessage.isNullOrEmpty()) {
                            _resultLiveData.postValue(ResultState.Error(result.asApplyToFreelanceBriefError?.errorMessage))
                            return@collect
                        }

                        // Map the public brief info to an ApplyFreelanceJobItem
                        val status = result.asFreelanceBriefPublicInfo?.let { job ->
                            ApplyFreelanceJobItem(
                                job.id.toInt(),
                                null,
                                null,
                                job.inboxThread?.id,
                                true,
                                job.appliedOnDate?.toInt()
                            )
                        }

                        // Any variant other than public brief info leaves status null and produces
                        // Error(null).
                        if (status != null) {
                            _resultLiveData.value = ResultState.Success(status)
                        } else {
                            _resultLiveData.postValue(ResultState.Error(null))
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while running or collecting the mutation surface as an Error
                // carrying the exception message.
                _resultLiveData.value = ResultState.Error(e.message)
            }
        }
    }
}
