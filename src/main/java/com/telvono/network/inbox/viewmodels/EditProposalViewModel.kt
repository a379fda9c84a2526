/*
 * Sends an edit of an existing freelance project, built from the form state in
 * BaseProposalViewModel, and reports the outcome through the result LiveData. editProposal reads
 * uiState, builds the params, takes the project id from mutableUiState, sets Loading and then
 * collects the mutation's response flow.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.EditFreelanceProjectMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.FreelanceProjectType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditProposalViewModel() : BaseProposalViewModel() {
  /**
   * Public so callers can set the project; it must be set before editProposal, or the edit fails
   * at once.
   */
  val mutableUiState = MutableStateFlow(EditProposalUiState())
  val editUiState = mutableUiState.asStateFlow()

  val result = MutableLiveData<ResultState<String>>()

  fun editProposal() {
    val currentState = uiState.value

    // A missing amount becomes 0.0 and a missing currency "USD"; for example, a null projectAmount
    // with currency null sends 0.0 USD.
    val updatedProjectParams = CreateFreelanceProjectParams(
      title = currentState.titleInput,
      description = Optional.Present(currentState.descriptionInput),
      unitAmount = currentState.projectAmount?.toDouble() ?: 0.0,
      currency = Optional.Present(currentState.currency ?: "USD"),
      upfrontPercent = currentState.paymentScheduleOption.percentage,
      hirerId = currentState.recipientId.toInt(),
      type = Optional.Present(FreelanceProjectType.STANDARD)
    )

    // A null id yields Error(null) with no Loading state and no request.
    val projectId = mutableUiState.value.freelanceProject?.id

    if (projectId == null) {
      result.value = ResultState.Error(null)
      return
    }

    result.value = ResultState.Loading()

    viewModelScope.launch {
      try {
        ApolloGraphQlClient.client.mutation(
          EditFreelanceProjectMutation(id = projectId.toLong(), params = updatedProjectParams)
        )
          .toFlow()
          .collect { response ->
            if (response.hasErrors()) {
              // Only the first error's message is shown; it is null if the list is absent or
              // empty.
              val errorMessage = response.errors?.get(0)?.message
              result.value = ResultState.Error(errorMessage)
            } else {
              // Success carries an empty string, so callers learn only that the edit went through.
              result.value = ResultState.Success("")
            }
          }
      } catch (error: ApolloException) {
        // Only ApolloException is caught here; other exceptions are not turned into a result.
        result.value = ResultState.Error(error.localizedMessage)
      }
    }
  }
}
