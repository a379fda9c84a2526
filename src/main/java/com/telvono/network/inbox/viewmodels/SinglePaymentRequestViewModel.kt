/*
 * Starts cancel and decline calls for a payment request on the view model's coroutine scope. Each
 * call goes to a lazily built repository along with the caller's callback. Any exception is logged
 * and not rethrown.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.behancefoundation.networking.GraphQlApi
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.network.inbox.repositories.SinglePaymentRequestRepository
import com.telvono.network.inbox.ui.fragments.PaymentResultCallback
import kotlinx.coroutines.launch

class SinglePaymentRequestViewModel : ViewModel() {
    /**
     * The repository and its GraphQlApi are created only when one of the two methods first runs.
     */
    private val paymentRequestRepository by lazy { SinglePaymentRequestRepository(GraphQlApi()) }

    fun cancelFreelanceProjectProposal(paymentId: Int, onComplete: PaymentResultCallback) {
        // viewModelScope cancels this work once the view model is cleared, so a request still in
        // flight may be dropped.
        viewModelScope.launch {
            try {
                paymentRequestRepository.cancelPaymentRequest(paymentId, onComplete)
            } catch (e: Exception) {
                // If e.message is null, toString logs the text "null".
                Log.e("SinglePaymentRequestViewModel", e.message.toString())
            }
        }
    }

    fun declinePaymentRequest(paymentId: Int, onComplete: PaymentResultCallback) {
        viewModelScope.launch {
            try {
                paymentRequestRepository.declinePaymentRequest(paymentId, onComplete)
            } catch (e: Exception) {
                Log.e("SinglePaymentRequestViewModel", e.message.toString())
            }
        }
    }
}
