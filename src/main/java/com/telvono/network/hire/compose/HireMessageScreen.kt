/*
 * Composable that shows a screen for writing a message to one user and reacts to the outcome of
 * sending it. The given user is copied into a HireMessageViewModel, and the screen collects that
 * view model's result flow: success hands an InboxOpeningThread for the user to onSuccess, and an
 * error shows a toast. A local messageText state is kept in step with the view model's message and
 * its draft in both directions.
 */
package com.telvono.network.hire.compose

import android.util.Log
import android.widget.Toast
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvono.becore.data.ResultState
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.HireMessageViewModel
import com.telvono.network.inbox.data.InboxOpeningThread

@Composable
fun HireMessageScreen(
    behanceUser: BehanceUser,
    onBackClick: () -> Unit,
    onSuccess: (InboxOpeningThread) -> Unit,
    forceUpdate: Boolean
) {
    val context = LocalContext.current
    val viewModel: HireMessageViewModel = viewModel()

    // Keyed on Unit, so the page view is tracked once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(context, AnalyticsPageViewId.JUST_MESSAGE)
    }

    // Runs again whenever a different behanceUser is passed, so the view model's user and userId
    // follow the user being shown.
    LaunchedEffect(behanceUser) {
        viewModel.user = behanceUser
        viewModel.userId = behanceUser.id.toString()
    }

    val messageText = remember { mutableStateOf("") }
    val sendState = viewModel.sendState.collectAsState()
    val viewModelMessage by viewModel.viewModelMessage.collectAsState()

    // Keyed on the view model instance, so the result flow is collected once for as long as this
    // screen stays composed.
    LaunchedEffect(viewModel) {
        viewModel.resultFlow.collect { result ->
            when (result) {
                is ResultState.Success -> {
                    // If no user has been set on the view model, a success result is dropped and
                    // onSuccess is not called.
                    viewModel.user?.let { user ->
                        val inboxOpeningThread = InboxOpeningThread(
                            null, arrayListOf(user.id), user.displayName,
                            arrayListOf(user.images.getUrl(115)), false, false
                        )
                        onSuccess(inboxOpeningThread)
                    }
                }

                is ResultState.Error -> {
                    Toast.makeText(context, context.getString(R.string.just_message_error_send_failed_label), Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Log.d("HireMessageScreen", "Other result state: $result")
                }
            }
        }
    }

    // Each new view model message overwrites whatever is currently in the text field.
    LaunchedEffect(viewModelMessage) {
        messageText.value = viewModelMessage
    }

    LaunchedEffect(messageText.value) {
        // Skips edits equal to the view model's message, so the copy made above is not echoed back
        // as a draft.
        if (messageText.value != viewModelMessage) {
            viewModel.draftMessage.value = messageText.value
        }
    }

    Scaffold(
        topBar = {
            TopBarTitle(behanceUser = behanceUser, onBackClick = onBackClick)
        },
        bottomBar = {
            HireScreenContent(
                context = context,
                viewModel = viewModel,
                messageText = messageText,
                sendState = sendState
            )
        },
        backgroundColor = colorResource(R.color.watermelon)
    ) { _ ->
        HireCompose(messageText = messageText)
    }
}
