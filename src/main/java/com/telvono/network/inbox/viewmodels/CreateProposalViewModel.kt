/*
 * Builds and submits a freelance project proposal from an inbox thread. setProposal has to run
 * first. It resets proposalUiState with the proposal type, the brief or service details and the
 * readonly flag, works out a budget string and currency, and passes them to setRecipient.
 * submitProposal then combines that state with the inherited form state, sends a create request
 * through the repository's GraphQL API, and reports progress through proposalResult.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.ProjectProposalType
import com.telvono.network.inbox.repositories.CreateProposalRepository
import com.telvono.network.utils.formatWholeNumber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateProposalViewModel : BaseProposalViewModel() {
    /**
     * Holds the brief, service and thread context that setProposal sets; proposalUiState exposes
     * it read-only.
     */
    private val mutableUiState = MutableStateFlow(CreateProposalUiState())
    val proposalUiState: StateFlow<CreateProposalUiState> =
        mutableUiState.asStateFlow()

    /**
     * Observers see Loading first, then Success with an empty string or Error for each response;
     * postValue lets the coroutine publish from any thread.
     */
    val proposalResult = MutableLiveData<ResultState<String>>()


    fun submitProposal() {
        val briefDetails = mutableUiState.value.briefInfo
        val serviceDetails = mutableUiState.value.serviceInfo
        val threadId = mutableUiState.value.threadId
        // The form fields come from the inherited uiState, not from mutableUiState. A missing
        // amount becomes 0.0 and a missing currency becomes USD. recipientId must be numeric text,
        // or toInt throws NumberFormatException before Loading is posted.
        val params = with(uiState.value) {
            CreateFreelanceProjectParams(
                title = titleInput,
                description = Optional.Present(descriptionInput),
                unitAmount = totalAmount?.toDouble() ?: 0.0,
                currency = Optional.Present(currency ?: "USD"),
                upfrontPercent = paymentScheduleOption.percentage,
                hirerId = recipientId.toInt(),
                type = Optional.Present(
                    FreelanceProjectType.STANDARD
                ),
                briefId = Optional.Present(briefDetails?.id),
                serviceId = Optional.Present(serviceDetails?.freelanceService?.id)
            )
        }
        // Loading is posted before the coroutine starts, so the UI can show progress at once.
        proposalResult.postValue(ResultState.Loading())
        viewModelScope.launch {
            try {
                // A null threadId is sent as 0, and each response the flow emits posts its own
                // result.
                repository.graphQlApi.createFreelanceProject(
                    threadId ?: 0, params, ""
                ).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is reported, and it is null when
                        // the error list is absent.
                        proposalResult.postValue(
                            ResultState.Error(
                                response.errors?.get(
                                    0
                                )?.message
                            )
                        )
                    } else {
                        proposalResult.postValue(ResultState.Success(""))
                    }
                }
            } catch (e: ApolloException) {
                // Failures raised as ApolloException end as Error, while other exception types are
                // not caught here.
                proposalResult.postValue(ResultState.Error(e.localizedMessage))
            }
        }
    }

    fun setProposal(
        proposalType: ProjectProposalType,
        recipientId: String,
        briefDetails: FreelanceBriefPublicInfo?,
        serviceDetails: InboxServiceInquiryData?,
        readonly: Int?
    ) {
        var recipientId = recipientId
        var recipientName = ""
        var recipientProfileImageUrl = ""
        var budgetDetails: String?
        var budgetCurrency: String? = null
        var currencyScale: Int? = null

        // Replaces the whole state instead of merging, so brief or service data from an earlier
        // call does not carry over.
        mutableUiState.update {
            CreateProposalUiState(proposalType, briefDetails, serviceDetails, readonly)
        }
        when (proposalType) {
            ProjectProposalType.BRIEF -> {
                budgetDetails = "0"
                val budgetMax = briefDetails?.budgetMax
                // The range is used only when both bounds exist: min and max are each formatted
                // with the brief's currencyScale and joined as "min - max"; otherwise the budget
                // stays "0".
                if (briefDetails?.budgetMin != null && budgetMax != null) {
                    budgetDetails = formatWholeNumber(
                        briefDetails.budgetMin,
                        briefDetails.currencyScale
                    ) +
                            " - " + formatWholeNumber(
                        budgetMax,
                        briefDetails.currencyScale
                    )
                }
                budgetCurrency = briefDetails?.currency
                currencyScale = briefDetails?.currencyScale
            }

            ProjectProposalType.SERVICE -> {
                val freelanceService = serviceDetails?.freelanceService
                val hourlyRate = freelanceService?.hourlyRate
                // The hourly rate is formatted with the service's currencyScale, or with 1 when
                // the service has none.
                budgetDetails = if (hourlyRate != null) {
                    formatWholeNumber(
                        hourlyRate.toFloat(),
                        freelanceService?.currencyScale ?: 1
                    )
                } else "0"
                budgetCurrency = freelanceService?.currency
                currencyScale = freelanceService?.currencyScale
            }

            // A new proposal has no budget to prefill, and its currency and scale stay null.
            ProjectProposalType.NEW -> {
                budgetDetails = "0"
            }

        }
        // The name and profile image URL are always passed as empty strings, and recipientId is
        // passed unchanged.
        setRecipient(
            recipientName,
            recipientProfileImageUrl,
            recipientId,
            budgetDetails,
            budgetCurrency,
            currencyScale
        )


    }


}
