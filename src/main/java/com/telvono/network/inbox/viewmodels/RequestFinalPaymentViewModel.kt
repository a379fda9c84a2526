/*
 * Starts a final freelance payment request for an id in viewModelScope; the outcome arrives
 * through paymentState, which is the repository's own resultState, so this ViewModel never writes
 * state itself.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.repositories.RequestFinalPaymentRepository
import kotlinx.coroutines.launch

class RequestFinalPaymentViewModel : ViewModel() {
    private val repository = RequestFinalPaymentRepository(GraphQlApi())
    val paymentState = repository.resultState
    fun requestFinalFreelancePayment(id: String) {
        viewModelScope.launch {
            repository.requestFinalFreelancePayment(id)
        }
    }
}
