/*
 * Two overloads of one send button for two hire flows, both built on the private SendButton. The
 * first overload reads the message from a MutableState and the sending flag from a State; the
 * second takes both as plain values. Each enables the button only for a non-blank message, logs
 * CLICK_HIRE_ME_BUTTON on a tap, copies the message into its view model and then asks that view
 * model to send.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.HireFulltimeViewModel
import com.telvono.network.hire.viewmodel.HireMessageViewModel

/** The hire message screen's send button: enabled with a message, a spinner while sending. */
@Composable
fun HireScreenContent(
    context: Context,
    viewModel: HireMessageViewModel,
    messageText: MutableState<String>,
    sendState: State<Boolean>
) {
    // isNotBlank treats whitespace as empty, so a message of "   " leaves the button disabled.
    SendButton(enabled = messageText.value.isNotBlank(), sending = sendState.value) {
        HireAnalytics.trackEvent(context, AnalyticsEventType.CLICK_HIRE_ME_BUTTON)
        // The text goes into the view model first, because sendMessage() takes no argument.
        viewModel.draftMessage.value = messageText.value
        viewModel.sendMessage()
    }
}

/** The full-time form's send button: enabled with a message, a spinner while sending. */
@Composable
fun HireScreenContent(
    finalContentStatus: HireScreenStatus,
    context: Context,
    hireFulltimeViewModel: HireFulltimeViewModel,
    message: String,
    uiState: Boolean
) {
    SendButton(enabled = message.isNotBlank(), sending = uiState) {
        HireAnalytics.trackEvent(context, AnalyticsEventType.CLICK_HIRE_ME_BUTTON)
        // As in the first overload, the message is stored before send(), which takes no argument.
        hireFulltimeViewModel.message.value = message
        hireFulltimeViewModel.send()
    }
}

/**
 * Shared by both overloads. The button is enabled only when `enabled && !sending`: with the
 * message "hi" and sending true it is disabled and shows the spinner, which blocks a second tap
 * during a send.
 */
@Composable
private fun SendButton(enabled: Boolean, sending: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled && !sending,
        shape = RoundedCornerShape(24.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).height(48.dp)
    ) {
        // The spinner replaces the label while sending, so the button keeps its 48dp height.
        if (sending) CircularProgressIndicator() else Text(stringResource(R.string.hire_send_message_action))
    }
}
