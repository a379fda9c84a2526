package com.telvono.network.hire.viewmodel

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.InboxHireMeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The hire flow's full-time form: the message, where the job is and whether remote candidates are
 * welcome; sending it starts a full-time hire-me thread with the user. events tells the new
 * thread's id, or the failure.
 */
class HireFulltimeViewModel : HireThreadViewModel() {

    /** The job's place (null: none chosen) and whether remote candidates are welcome. */
    class Filters(var location: String? = null, var acceptRemote: Boolean = false)

    private val graphQlApi by lazy { GraphQlApi() }

    val filters = Filters()

    /** The text typed in the message field. */
    val message = MutableStateFlow("")

    /** True while the form is being sent. */
    val uiState: StateFlow<Boolean> = sending

    val events: SharedFlow<ResultState<String>> = results

    /** Sends the form; nothing happens while sending, or with no message or recipient. */
    fun send() {
        val text = message.value
        startThread(text, "HireFulltimeVM", {
            graphQlApi.sendInquiry(
                userId,
                text,
                InquiryInfo(location = filters.location, isRemote = filters.acceptRemote, hireMeType = InboxHireMeType.FULLTIME)
            )
        }) { it.createInboxThread?.id }
    }
}
