/*
 * Compose layout of the create-project screen: a Material Scaffold with TopBarTitle at the top,
 * CreateProjectContent as the body and a full-width send button at the bottom. The caller owns all
 * form state and passes in plain values. CreateProjectScaffoldContent wraps each value in
 * rememberUpdatedState, so the slot lambdas that Compose keeps across recompositions read the
 * newest values. Pressing send logs TAP_CREATE_PROJECT_AND_SEND and then calls viewModel.onSend().
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel

/**
 * Scaffold of the create-project screen (the composable that CreateProjectScaffoldContent.java
 * holds in compiled form): the user's top bar, the form, and the send bar. isLoading enables the
 * send button (a valid form that is not sending), isSaving tells that the attachment limit is
 * passed.
 */
@Composable
fun CreateProjectScaffoldContent(
    user: BehanceUser,
    onBack: () -> Unit,
    isLoading: Boolean,
    isSaving: Boolean,
    context: Context,
    viewModel: CreateProjectViewModel,
    navController: NavController?,
    isSendingState: Boolean,
    titleState: String,
    descriptionState: String,
    budgetState: Int,
    deadlineState: Int?,
    messageState: String,
    categoryState: List<String>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    hiringForState: CreateProjectViewModel.HiringFor?,
    onAttachmentsClick: () -> Unit
) {
    // rememberUpdatedState keeps one State per call site and replaces its value with the latest
    // argument on each recomposition. Code inside the Scaffold lambdas therefore reads the current
    // title rather than the value captured when the lambda was first built.
    val title = rememberUpdatedState(titleState)
    val description = rememberUpdatedState(descriptionState)
    val message = rememberUpdatedState(messageState)
    val categories = rememberUpdatedState(categoryState)
    val minBudget = rememberUpdatedState(budgetState)
    val maxBudget = rememberUpdatedState(deadlineState)
    val hiringFor = rememberUpdatedState(hiringForState)
    // This State goes to the send bar as uiState and drives only the button label; whether the
    // button is enabled comes from isLoading alone.
    val sending = rememberUpdatedState(isSendingState)
    // Scaffold hands the content lambda paddingValues, the space taken by the top and bottom bars,
    // which is passed on as CreateProjectContent's first argument.
    Scaffold(
        topBar = { TopBarTitle(behanceUser = user, onBackClick = onBack) },
        bottomBar = { CreateProjectSendBar(isLoading, isSaving, context, viewModel, sending) },
        backgroundColor = colorResource(2131099891),
        content = { paddingValues ->
            CreateProjectContent(
                paddingValues, navController, viewModel, context, title, description, message, user,
                categories, minBudget, maxBudget, focusManager, keyboardController, onAttachmentsClick, hiringFor
            )
        }
    )
}

/** The send bar: "create project and send", enabled by isLoading; the label follows uiState. */
@Composable
private fun CreateProjectSendBar(
    isLoading: Boolean,
    isSaving: Boolean,
    context: Context,
    viewModel: CreateProjectViewModel,
    uiState: androidx.compose.runtime.State<Boolean>
) {
    // The background comes before both paddings, so the colour also fills the 12dp margin and the
    // navigation-bar inset. navigationBarsPadding then adds the system navigation bar's height
    // inside that area, keeping the button off the bar. The colour resource is the same one used
    // for the Scaffold's backgroundColor.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131099891))
            .padding(12.dp)
            .navigationBarsPadding()
    ) {
        // The disabled colours come from their own resources, so the look of the bar while
        // isLoading is false is set separately from the enabled look.
        Button(
            onClick = {
                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_CREATE_PROJECT_AND_SEND)
                // Past the attachment limit the view model refuses the send with its own message.
                viewModel.onSend()
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = isLoading,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(2131099906),
                contentColor = colorResource(2131099907),
                disabledBackgroundColor = colorResource(2131099904),
                disabledContentColor = colorResource(2131099905)
            )
        ) {
            // Passes the State object rather than its Boolean, so a change to sending reaches the
            // label without changing this function's parameters.
            with(SubmitButtonLabel(uiState, 0)) { invoke() }
        }
    }
}
