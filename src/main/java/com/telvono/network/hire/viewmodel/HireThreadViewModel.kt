package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.user.BehanceUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * What the hire flow's message screens share: the recipient, the message shown in the field, and
 * the sending of a text that starts a new inbox thread with the user, told as the new thread's id
 * or the failure.
 */
abstract class HireThreadViewModel : ViewModel() {

    var user: BehanceUser? = null

    /** The recipient's id, as the thread mutations take it. */
    var userId: String = ""

    private val _viewModelMessage = MutableStateFlow("")

    /** A message that the screen shows in the field (the last one sent, after a recreation). */
    val viewModelMessage: StateFlow<String> = _viewModelMessage.asStateFlow()

    private val _sending = MutableStateFlow(false)

    /** True while the text is being sent. */
    protected val sending: StateFlow<Boolean> = _sending.asStateFlow()

    private val _results = MutableSharedFlow<ResultState<String>>()
    protected val results: SharedFlow<ResultState<String>> = _results.asSharedFlow()

    /**
     * Sends [text] through [call], whose answer [threadId] reads the new thread's id from; nothing
     * happens while sending, or with no text or recipient. A failure is logged under [logTag].
     */
    protected fun <D : Operation.Data> startThread(text: String, logTag: String, call: () -> ApolloCall<D>, threadId: (D) -> String?) {
        if (_sending.value || text.isBlank() || userId.isBlank()) return
        _viewModelMessage.value = text
        _sending.value = true
        viewModelScope.launch {
            val result = try {
                val response = call().execute()
                val id = response.data?.let(threadId)
                if (response.hasErrors() || id == null) {
                    ResultState.Error<String>(response.errors?.firstOrNull()?.message)
                } else {
                    ResultState.Success(id)
                }
            } catch (e: ApolloException) {
                Log.e(logTag, e.message.toString())
                ResultState.Error<String>(e.localizedMessage)
            }
            _sending.value = false
            _results.emit(result)
        }
    }
}
