package com.telvono.network.hire.viewmodel

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.CreateInboxThreadMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The hire flow's "just message" screen: the message typed to the user and its sending, which
 * starts a new inbox thread with the user. resultFlow tells the new thread's id, or the failure.
 */
class HireMessageViewModel : HireThreadViewModel() {

    /** The text typed in the message field. */
    val draftMessage = MutableStateFlow("")

    /** True while the message is being sent. */
    val sendState: StateFlow<Boolean> = sending

    val resultFlow: SharedFlow<ResultState<String>> = results

    /** Sends the draft to the user; nothing happens while sending, or with no text or recipient. */
    fun sendMessage() {
        val text = draftMessage.value
        startThread(text, "HireMessageVM", { ApolloGraphQlClient.client.mutation(CreateInboxThreadMutation(userId, text)) }) {
            it.createInboxThread?.id
        }
    }
}
