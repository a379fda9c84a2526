/*
 * Sends a GraphQL call keyed by a request id through PaymentsInterface and reports the outcome to
 * a callback as a success flag plus a message. Both methods follow one pattern. The call's flow is
 * collected, and a response with errors reports false with its first error's message. An
 * error-free response reports true with an empty string, and an ApolloException reports false with
 * the exception message. The callback runs once per emitted response, so it can fire more than
 * once.
 */
package com.telvono.network.inbox.repositories

import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.networking.serviceInterfaces.PaymentsInterface
import kotlinx.coroutines.flow.collectLatest

class SinglePaymentRequestRepository(private val graphQl: PaymentsInterface) {
    suspend fun cancelPaymentRequest(requestId: Int, onComplete: (Boolean, String) -> Unit) {
        try {
            graphQl.fetchPaymentMethods(requestId).toFlow().collectLatest { response ->
                if (response.hasErrors()) {
                    onComplete(
                        false,
                        response.errors?.get(0)?.message.orEmpty()
                    )
                } else {
                    onComplete(true, "")
                }
            }
        } catch (exception: ApolloException) {
            onComplete(false, exception.message.orEmpty())
            exception.printStackTrace()
        }
    }

    suspend fun declinePaymentRequest(requestId: Int, onComplete: (Boolean, String) -> Unit) {
        try {
            graphQl.fetchPaymentHistory(requestId).toFlow().collectLatest { response ->
                if (response.hasErrors()) {
                    onComplete(
                        false,
                        response.errors?.get(0)?.message.orEmpty()
                    )
                } else {
                    onComplete(true, "")
                }
            }
        } catch (exception: ApolloException) {
            onComplete(false, exception.message.orEmpty())
            exception.printStackTrace()
        }
    }
}
