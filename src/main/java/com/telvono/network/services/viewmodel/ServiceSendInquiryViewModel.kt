/*
 * Holds the inquiry form's input and sends it. sendInquiry checks the service, its owner and the
 * trimmed message, and maps the hirer's timeline to the server's enum. It then posts Loading,
 * followed by Success or Error, to sendResult.
 */
package com.telvono.network.services.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import kotlinx.coroutines.launch

/**
 * The inquiry form: sends the typed message about the service to its owner, with the hirer's
 * timeline when there is one, and reports the result in sendResult.
 */
class ServiceSendInquiryViewModel : ViewModel() {

    private val graphQlApi = GraphQlApi()

    var service: FreelanceService? = null
    var timelineOption: TimelineOption? = null
    var message: String = ""
    var selectedTimeline: FreelanceServiceTimeline? = null

    /**
     * The owner's id as text; null when no service or no owner is set.
     */
    val recipientId: String?
        get() = service?.user?.id?.toString()

    val sendResult = MutableLiveData<ResultState<Boolean>>()

    fun sendInquiry() {
        // A missing service, a missing owner or a blank message returns silently, leaving
        // sendResult unchanged.
        val service = service ?: return
        val ownerId = service.user?.id?.toLong() ?: return
        val text = message.trim()
        if (text.isEmpty()) return
        // Matched by raw value. An option the server enum does not list becomes null, and the
        // inquiry goes without a timeline.
        val timeline = timelineOption?.let { option ->
            AvailabilityTimelineOption.values().firstOrNull { it.rawValue == option.rawValue }
        }
        sendResult.value = ResultState.Loading()
        viewModelScope.launch {
            sendResult.value = try {
                val response = graphQlApi.sendServiceInquiry(ownerId, text, service.id, timeline).execute()
                // Counts as sent only with no errors and a created thread. Otherwise the first
                // error's message, which may be null, is reported.
                if (!response.hasErrors() && response.data?.createInboxThread != null) {
                    ResultState.Success(true)
                } else {
                    ResultState.Error(response.errors?.firstOrNull()?.message)
                }
            } catch (e: ApolloException) {
                ResultState.Error(e.localizedMessage)
            }
        }
    }
}
