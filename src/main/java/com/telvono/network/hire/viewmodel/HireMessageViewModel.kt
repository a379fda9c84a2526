package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.CreateInboxThreadMutation
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The hire flow's "just message" screen: the message typed to the user and its sending, which
 * starts a new inbox thread with the user. resultFlow tells the new thread's id, or the failure.
 */
class HireMessageViewModel : ViewModel() {

    var user: BehanceUser? = null

    /** The recipient's id, as the thread mutation takes it. */
    var userId: String = ""

    /** The text typed in the message field. */
    val draftMessage = MutableStateFlow("")

    private val _viewModelMessage = MutableStateFlow("")

    /** A message that the screen shows in the field (the last draft, after a recreation). */
    val viewModelMessage: StateFlow<String> = _viewModelMessage.asStateFlow()

    private val _sendState = MutableStateFlow(false)

    /** True while the message is being sent. */
    val sendState: StateFlow<Boolean> = _sendState.asStateFlow()

    private val _resultFlow = MutableSharedFlow<ResultState<String>>()
    val resultFlow: SharedFlow<ResultState<String>> = _resultFlow.asSharedFlow()

    /** Sends the draft to the user; nothing happens while sending, or with no text or recipient. */
    fun sendMessage() {
        val text = draftMessage.value
        if (_sendState.value || text.isBlank() || userId.isBlank()) return
        _viewModelMessage.value = text
        _sendState.value = true
        viewModelScope.launch {
            val result = try {
                val response = ApolloGraphQlClient.client.mutation(CreateInboxThreadMutation(userId, text)).execute()
                val threadId = response.data?.createInboxThread?.id
                if (response.hasErrors() || threadId == null) {
                    ResultState.Error<String>(response.errors?.firstOrNull()?.message)
                } else {
                    ResultState.Success(threadId)
                }
            } catch (e: ApolloException) {
                Log.e("HireMessageVM", e.message.toString())
                ResultState.Error<String>(e.localizedMessage)
            }
            _sendState.value = false
            _resultFlow.emit(result)
        }
    }
}
