/*
 * Holds the state of a freelance hire inquiry form and sends it. The setters fold each field into
 * one InquiryInfo kept in a MutableStateFlow, which init first marks as freelance, while recipient
 * and message are held separately. sendInquiry takes the current InquiryInfo snapshot and collects
 * the repository's response flow in viewModelScope. It then posts either the first GraphQL error
 * message or the new thread id to inquiryResponse. getOpeningThread builds thread header data from
 * behanceUser, which must be assigned first.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.hire.repository.FreelanceJobRepository
import com.telvono.network.inbox.data.InboxOpeningThread

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FreelanceJobViewModel : ViewModel() {
    var behanceUser: BehanceUser? = null

    /**
     * Lazy, so GraphQlApi is only created when the first inquiry is sent.
     */
    private val repo by lazy { FreelanceJobRepository(GraphQlApi()) }

    private val _proposalState = MutableStateFlow(InquiryInfo())
    private val proposalState: StateFlow<InquiryInfo> = _proposalState.asStateFlow()

    /**
     * Renames the generated setter on the JVM so it does not clash with setRecipient(String),
     * which has the same signature.
     */
    @set:JvmName("assignRecipient")
    var recipient: String = ""
    var message: String = ""
    /**
     * Success carries the created thread id, which is null when the response has no thread data.
     */
    val inquiryResponse = MutableLiveData<ResultState<String>>()

    init {
        setInitialData()
    }

    fun sendInquiry() {
        viewModelScope.launch {
            try {
                // Uses the state as it is when the call starts, so later setter calls do not
                // affect this request.
                repo.sendInquiry(
                    recipients = recipient,
                    message = message,
                    inquiryInfo = proposalState.value
                ).collect {
                    if (it.hasErrors()) {
                        // Reports only the first error's message, even when the response lists
                        // several.
                        inquiryResponse.postValue(ResultState.Error(it.errors?.get(0)?.message))
                    }
                    else {
                        val inquiryId =
                            it.data?.createInboxThread?.id
                        inquiryResponse.postValue(ResultState.Success(inquiryId))
                    }
                }
            } catch (e: ApolloException) {
                // postValue lets this run on whichever thread the coroutine is on; observers
                // receive the value on the main thread.
                inquiryResponse.postValue(ResultState.Error(e.localizedMessage))
            }
        }
    }

    private fun setInitialData() {
        // Clears the fourth and fifth fields and marks the inquiry as freelance
        _proposalState.update {
            // Runs from init, so every new instance starts with hireMeType set to FREELANCE.
            it.copy(it.inquiryCost, it.company, it.currency, null, null, hireMeType = InboxHireMeType.FREELANCE)
        }
    }

    fun setCompany(company: String?) {
        _proposalState.update {
            it.copy(company = company)
        }
    }

    fun setBudget(budget: Double?) {
        _proposalState.update {
            // The budget is stored as text: 1500.0 becomes "1500.0", and null clears the cost.
            it.copy(inquiryCost = budget?.toString())
        }
    }

    fun setSelectedCurrencyOption(currency: CurrencyOption) {
        _proposalState.update {
            it.copy(currency = currency)
        }
    }

    fun getSelectedCurrencyOption(): CurrencyOption {
        // Falls back to the default currency until one has been chosen.
        return proposalState.value.currency ?: CurrencyOption.defaultCurrency
    }

    fun setSelectedTimelineOption(timeline: TimelineOption?) {
        _proposalState.update {
            it.copy(availabilityTimeline = timeline)
        }
    }

    fun getSelectedTimelineOption(): TimelineOption? {
        return proposalState.value.availabilityTimeline
    }

    fun setRecipient(recipient: String) {
        this.recipient = recipient
    }

    fun getOpeningThread(): InboxOpeningThread? {
        // Returns null until behanceUser has been assigned.
        return behanceUser?.let {
            InboxOpeningThread(
                userIds = arrayListOf(it.id),
                fullName = it.displayName,
                imageUris = arrayListOf(it.images.getUrl(50))
            )
        }
    }
}
