/*
 * Fetches payment data through the shared Apollo GraphQL client and hands results to callers,
 * through the LiveData fields or, in one case, a return value. Each suspend method builds a query
 * or mutation and collects its responses. On GraphQL errors it reports the first error's message,
 * and it turns a caught ApolloException into the same kind of report. makePaymentReturn sends the
 * same mutation as makePayment but returns the result instead of posting it. setValue must run on
 * the main thread, so callers must run these methods on the main dispatcher.
 */
package com.telvono.network.inbox.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.MakePaymentMutation
import com.telvono.behancefoundation.ViewerPaymentPlanQuery
import com.telvono.behancefoundation.ViewerPaymentSettingsQuery
import com.telvono.behancefoundation.ViewerStripeKeyQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.data.Payments
import com.telvono.network.inbox.util.toInboxDomain
import kotlinx.coroutines.flow.collectLatest

class PaymentsRepository(val graphQl: GraphQlApi) {

    companion object {
        private const val TAG = "PaymentsRepository"
    }

    /**
     * Keeps its previous value when a response carries no plan, because only a non-null plan is
     * posted.
     */
    val paymentPlanLiveData = MutableLiveData<Payments?>()
    /**
     * The first value is the publishable key. The second is the Stripe account id, or an empty
     * string when the viewer has no account.
     */
    val stripeKeyLiveData = MutableLiveData<Pair<String, String>?>()
    /**
     * Holds the raw value of the preferred provider. null is set both on errors and when the
     * viewer has no provider, so observers cannot tell those apart.
     */
    val paymentSettingsLiveData = MutableLiveData<String?>()
    val makePaymentLiveData = MutableLiveData<MakePaymentMutation.MakeFreelancePayment?>()

    suspend fun fetchPaymentPlan(
        totalPrice: Int,
        developerRatePrice: Int,
        projectId: Long,
        onError: (error: String) -> Unit
    ) {
        try {
            // collectLatest runs the block for each emitted response and cancels an unfinished
            // block when a newer one arrives. The method suspends until the flow completes.
            ApolloGraphQlClient.client
                .query(
                    ViewerPaymentPlanQuery(
                        totalPrice.toLong(),
                        developerRatePrice.toLong(),
                        Optional.Present(projectId)
                    )
                )
                .toFlow().collectLatest {
                    if (it.hasErrors()) {
                        // hasErrors is true only for a non-empty error list, so get(0) always
                        // finds an entry.
                        Log.e(TAG, "error: ${it.errors?.get(0)?.message}")
                        onError(it.errors?.get(0)?.message ?: "")
                    } else {
                        // initial, remaining and total all pass through the same breakdown
                        // fragment mapper.
                        it.data?.viewer?.payments?.freelanceProjectPaymentPlan?.let {
                            paymentPlanLiveData.setValue(
                                Payments(
                                    initial = it.initial.fragments.paymentBreakdownFragment.toInboxDomain(),
                                    remaining = it.remaining.fragments.paymentBreakdownFragment.toInboxDomain(),
                                    total = it.total.fragments.paymentBreakdownFragment.toInboxDomain()
                                )
                            )
                        }
                    }
                }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here, so other exceptions and coroutine cancellation
            // still reach the caller.
            e.printStackTrace()
            onError(e.message ?: "")
        }
    }

    suspend fun fetchStripeKey(onError: (error: String) -> Unit) {
        try {
            ApolloGraphQlClient.client.query(ViewerStripeKeyQuery()).toFlow().collectLatest {
                if (it.hasErrors()) {
                    Log.e(TAG, "error: ${it.errors?.get(0)?.message}")
                    // The server message is only logged here, and the callback receives an empty
                    // string.
                    onError("")
                } else {
                    // When data is null, neither the LiveData nor onError is touched.
                    it.data?.let { data ->
                        data.viewer?.payments?.config?.stripePublishableKey?.let { stripePublishableKey ->
                            stripeKeyLiveData.setValue(
                                Pair(
                                    stripePublishableKey,
                                    data.viewer?.stripeAccount?.id ?: ""
                                )
                            )
                        } ?: kotlin.run {
                            onError("stripe key is null")
                        }
                    }
                }
            }
        } catch (e: ApolloException) {
            onError(e.message ?: "")
            e.printStackTrace()
        }
    }

    suspend fun fetchViewerPaymentSettings() {
        try {
            ApolloGraphQlClient.client.query(ViewerPaymentSettingsQuery()).toFlow().collectLatest {
                if (it.hasErrors()) {
                    // Errors here never reach a callback, so observers learn of them only as null.
                    paymentSettingsLiveData.setValue(null)
                } else {
                    it.data?.viewer?.let { viewer ->
                        paymentSettingsLiveData.setValue(viewer.preferredPaymentProvider?.rawValue)
                    }
                }
            }
        } catch (e: ApolloException) {
            e.printStackTrace()
            paymentSettingsLiveData.setValue(null)
        }
    }

    suspend fun makePayment(
        workUnitId: Int,
        stripeApiPaymentMethodId: String,
        onError: (error: String) -> Unit
    ) {
        try {
            // workUnitId is widened to Long, and the payment method id is wrapped in
            // Optional.Present so it is always sent.
            ApolloGraphQlClient.client.mutation(
                MakePaymentMutation(
                    workUnitId.toLong(),
                    Optional.Present(stripeApiPaymentMethodId)
                )
            ).toFlow().collectLatest {
                if (it.hasErrors()) {
                    onError(it.errors?.get(0)?.message ?: "")
                } else {
                    // A response without makeFreelancePayment leaves the LiveData unchanged and
                    // calls no callback.
                    it.data?.makeFreelancePayment?.let { makeFreelancePayment ->
                        makePaymentLiveData.setValue(makeFreelancePayment)
                    }
                }
            }
        } catch (e: ApolloException) {
            onError(e.message ?: "")
            e.printStackTrace()
        }
    }

    suspend fun makePaymentReturn(
        workUnitId: Int,
        stripeApiPaymentMethodId: String,
        onError: (error: String) -> Unit
    ): MakePaymentMutation.MakeFreelancePayment? {
        return try {
            // execute() waits for a single response instead of a flow, and posts nothing to
            // makePaymentLiveData.
            val response = ApolloGraphQlClient.client.mutation(
                MakePaymentMutation(
                    workUnitId.toLong(),
                    Optional.Present(stripeApiPaymentMethodId)
                )
            ).execute()
            if (response.hasErrors()) {
                onError(response.errors?.get(0)?.message ?: "")
                // null is returned on errors, on exceptions and when the data lacks a payment.
                // Only the onError call tells the first two apart from the third.
                null
            } else {
                response.data?.makeFreelancePayment
            }
        } catch (e: ApolloException) {
            onError(e.message ?: "")
            e.printStackTrace()
            null
        }
    }

}
