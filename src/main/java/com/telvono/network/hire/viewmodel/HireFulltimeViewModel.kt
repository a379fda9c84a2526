package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.InboxHireMeType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The hire flow's full-time form: the message, where the job is and whether remote candidates are
 * welcome; sending it starts a full-time hire-me thread with the user. events tells the new
 * thread's id, or the failure.
 */
class HireFulltimeViewModel : ViewModel() {

    /** The job's place (null: none chosen) and whether remote candidates are welcome. */
    class Filters(var location: String? = null, var acceptRemote: Boolean = false)

    private val graphQlApi by lazy { GraphQlApi() }

    var user: BehanceUser? = null

    /** The recipient's id, as the hire-me mutation takes it. */
    var userId: String = ""

    val filters = Filters()

    /** The text typed in the message field. */
    val message = MutableStateFlow("")

    private val _viewModelMessage = MutableStateFlow("")

    /** A message that the screen shows in the field (the last one sent, after a recreation). */
    val viewModelMessage: StateFlow<String> = _viewModelMessage.asStateFlow()

    private val _uiState = MutableStateFlow(false)

    /** True while the form is being sent. */
    val uiState: StateFlow<Boolean> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<ResultState<String>>()
    val events: SharedFlow<ResultState<String>> = _events.asSharedFlow()

    /** Sends the form; nothing happens while sending, or with no message or recipient. */
    fun send() {
        val text = message.value
        if (_uiState.value || text.isBlank() || userId.isBlank()) return
        _viewModelMessage.value = text
        _uiState.value = true
        viewModelScope.launch {
            val result = try {
                val response = graphQlApi.sendInquiry(
                    userId,
                    text,
                    InquiryInfo(location = filters.location, isRemote = filters.acceptRemote, hireMeType = InboxHireMeType.FULLTIME)
                ).execute()
                val threadId = response.data?.createInboxThread?.id
                if (response.hasErrors() || threadId == null) {
                    ResultState.Error<String>(response.errors?.firstOrNull()?.message)
                } else {
                    ResultState.Success(threadId)
                }
            } catch (e: ApolloException) {
                Log.e("HireFulltimeVM", e.message.toString())
                ResultState.Error<String>(e.localizedMessage)
            }
            _uiState.value = false
            _events.emit(result)
        }
    }
}
