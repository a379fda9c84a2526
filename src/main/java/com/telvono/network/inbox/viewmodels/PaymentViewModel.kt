/*
 * Exposes payment data to the UI and runs payment network calls on viewModelScope, so they are
 * cancelled when the view model is cleared. Most calls go through one PaymentsRepository, and this
 * class re-exposes that repository's LiveData fields. Results arrive through those observers, and
 * failures arrive through each call's onError callback. Viewer payment settings are requested
 * once, at construction. initiatePayment instead calls the Apollo client directly and reports
 * through onSuccess or onError.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.MakePaymentMutation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.repositories.PaymentsRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PaymentViewModel : ViewModel() {
    /**
     * The repository is built here rather than injected, so each view model owns its own
     * repository and GraphQlApi instance.
     */
    private val paymentsRepository = PaymentsRepository(GraphQlApi())

    /**
     * These are the repository's own LiveData objects, so observers see whatever the repository
     * posts after the fetch calls below.
     */
    val paymentPlan = paymentsRepository.paymentPlanLiveData
    val stripeKey = paymentsRepository.stripeKeyLiveData
    val viewerPaymentSettings = paymentsRepository.paymentSettingsLiveData

    init {
        viewModelScope.launch {
            paymentsRepository.fetchViewerPaymentSettings()
        }
    }

    fun fetchPaymentPlan(projectAmount: Int, userId: Long, onError: (String) -> Unit) {
        viewModelScope.launch {
            // The second argument is always 100 here; only the amount and user vary per call.
            paymentsRepository.fetchPaymentPlan(projectAmount, 100, userId, onError)
        }
    }

    fun fetchStripeKey(onError: (String) -> Unit) {
        viewModelScope.launch {
            paymentsRepository.fetchStripeKey(onError)
        }
    }

    fun makePayment(paymentId: Int, paymentMethodId: String, onError: (String) -> Unit) {
        viewModelScope.launch {
            paymentsRepository.makePayment(paymentId, paymentMethodId, onError)
        }
    }

    /**
     * Unlike makePayment, this returns a Deferred, so the caller can await the mutation result,
     * which may be null.
     */
    fun makePaymentResponse(paymentId: Int, paymentMethodId: String, onError: (String) -> Unit): Deferred<MakePaymentMutation.MakeFreelancePayment?> {
        return viewModelScope.async {
            paymentsRepository.makePaymentReturn(paymentId, paymentMethodId, onError)
        }
    }

    /**
     * Sends a payment request to the hirer in the thread named by metadata's BUNDLE_KEY_THREAD_ID:
     * a request-payment project of [unitAmount] cents in one payment ([paymentCount]), paid in
     * full up front.
     */
    fun initiatePayment(
        hirerId: Long,
        title: String,
        unitAmount: Int,
        paymentCount: Int,
        metadata: Map<String, Any>,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // The thread id must be a String of digits. A Long or a non-numeric value gives null, and
        // the mutation is then sent with the thread argument absent.
        val threadId = (metadata["BUNDLE_KEY_THREAD_ID"] as? String)?.toLongOrNull()
        // The total is unitAmount times paymentCount. For example, 2500 and 2 give 5000.0.
        val params = CreateFreelanceProjectParams(
            title = title,
            unitAmount = unitAmount.toDouble() * paymentCount,
            upfrontPercent = 100,
            hirerId = hirerId.toInt(),
            type = Optional.Present(FreelanceProjectType.REQUEST_PAYMENT),
        )
        viewModelScope.launch {
            try {
                val response = ApolloGraphQlClient.client.mutation(
                    CreateFreelanceProjectMutation(params, if (threadId != null) Optional.present(threadId) else Optional.Absent)
                ).execute()
                // A GraphQL error or a missing createFreelanceProject counts as failure. onError
                // gets the first error's message, or an empty string when there are no errors.
                if (response.hasErrors() || response.data?.createFreelanceProject == null) {
                    onError(response.errors?.get(0)?.message.orEmpty())
                } else {
                    onSuccess()
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught, so other exception types propagate out of the
                // coroutine.
                onError(e.message.orEmpty())
            }
        }
    }
}
