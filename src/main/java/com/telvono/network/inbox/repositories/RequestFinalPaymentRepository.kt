/*
 * Sends the final freelance payment mutation for one id and publishes the outcome through a state
 * flow that starts as Loading. Each response becomes Error carrying the first GraphQL error
 * message, or Success carrying the returned status. An Apollo exception becomes Error with its
 * message.
 */
package com.telvono.network.inbox.repositories

import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.RequestFinalFreelancePaymentMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class RequestFinalPaymentRepository(graphQl: GraphQlApi) {

    private val mutableResultState =
        MutableStateFlow<ResultState<FreelancePaymentStatus>>(ResultState.Loading())
    val resultState = mutableResultState.asStateFlow()
    private val graphQlApi = graphQl

    suspend fun requestFinalFreelancePayment(freelancePaymentId: String) {
        try {
            // The mutation goes through the shared ApolloGraphQlClient.client, and the id is
            // passed as the mutation's projectId argument.
            val response = ApolloGraphQlClient.client
                .mutation(RequestFinalFreelancePaymentMutation(projectId = freelancePaymentId))
                .toFlow()

            response.collectLatest { result ->

                if (result.hasErrors()) {
                    mutableResultState.emit(ResultState.Error(errorMessage = result.errors?.get(0)?.message))
                } else {
                    // A missing status maps to UNKNOWN__, so Success always carries a non-null
                    // status.
                    val finalPaymentStatus: FreelancePaymentStatus =
                        result.data?.requestFinalFreelancePayment?.status
                            ?: FreelancePaymentStatus.UNKNOWN__
                    mutableResultState.emit(ResultState.Success(data = finalPaymentStatus))
                }
            }
        } catch (e: ApolloException) {
            mutableResultState.emit(ResultState.Error(errorMessage = e.message))
        }
    }
}
