/*
 * Holds a draft full-time job inquiry in a state flow of InquiryInfo and sends it through
 * FulltimeJobRepository. Construction runs setInitialData, which tags the draft as FULLTIME. The
 * company, remote and location setters then copy new values into that same flow. sendInquiry reads
 * its current value together with message and recipient, and posts the result to inquiryResponse
 * as a ResultState.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.hire.repository.FulltimeJobRepository
import com.telvono.network.inbox.data.InboxOpeningThread

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FulltimeJobViewModel : ViewModel() {

    /**
     * Built on first use, so no GraphQlApi exists until sendInquiry first reaches the repository.
     */
    private val repo by lazy { FulltimeJobRepository(GraphQlApi()) }

    /**
     * Each change goes through update with copy, so the draft is replaced rather than mutated;
     * proposalState is the read-only view that sendInquiry reads.
     */
    private val _proposalState = MutableStateFlow(InquiryInfo())
    private val proposalState = _proposalState.asStateFlow()
    var message = ""
    var recipient = ""
    val inquiryResponse = MutableLiveData<ResultState<String>>()

    var behanceUser: BehanceUser? = null

    var selectedLocation: Country? = null
        set(value) {
            field = value
            _proposalState.update { it.copy(location = value?.getShortName()) }
        }
        get() =
            if (field?.getShortName() == proposalState.value.location) {
                field
            } else null

    init {
        setInitialData()
    }

    fun sendInquiry() {
        viewModelScope.launch {
            try {
                repo.sendInquiry(
                    recipients = recipient,
                    message = message,
                    inquiryInfo = proposalState.value
                ).collect {
                    // Only the first GraphQL error's message is passed on.
                    if (it.hasErrors()) {
                        inquiryResponse.postValue(ResultState.Error(it.errors?.get(0)?.message))
                    } else {
                        // Success may carry a null id when the response has no thread.
                        inquiryResponse.postValue(ResultState.Success(it.data?.createInboxThread?.id))
                    }
                }
            } catch (e: ApolloException) {
                // Apollo failures become an Error carrying the exception's message; other
                // exception types are not caught here.
                inquiryResponse.postValue(ResultState.Error(e.localizedMessage))
            }
        }
    }

    private fun setInitialData() {
        // Clears the first, third and sixth fields and marks the inquiry as full-time
        _proposalState.update {
            it.copy(null, it.company, null, it.location, it.isRemote, null, InboxHireMeType.FULLTIME)
        }
    }

    fun setCompany(company: String?) {
        _proposalState.update { it.copy(company = company) }
    }

    fun setIsRemote(isRemote: Boolean) {
        _proposalState.update { it.copy(isRemote = isRemote) }
    }

    /**
     * Built again on each read from behanceUser, and null when no user is set; the avatar URL is
     * requested at size 50.
     */
    val openingThread: InboxOpeningThread?
        get() = behanceUser?.let { user ->
            InboxOpeningThread(
                userIds = arrayListOf(user.id),
                fullName = user.displayName,
                imageUris = arrayListOf(user.images.getUrl(50)),
                isGroupThread = false,
                isArchived = false
            )
        }
}
