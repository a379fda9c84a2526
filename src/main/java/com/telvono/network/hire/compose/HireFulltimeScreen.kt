/*
 * Renders a full-time hire request form with a message field, a location row and a
 * remote-candidates switch, inside a Scaffold with a top bar and a bottom bar. HireFulltimeScreen
 * holds the message and the remote choice as local state. Through LaunchedEffects it copies them,
 * the selected location and the user into HireFulltimeViewModel, and the view model's
 * viewModelMessage flows back into the local message. Each result from the view model's events
 * flow becomes an InboxOpeningThread handed to onSuccess, or a toast on error. HireFulltimeContent
 * and its child composables hold no state of their own: they show the values given and report
 * edits through callbacks.
 */
package com.telvono.network.hire.compose

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvono.becore.data.ResultState
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.compose.components.BehanceTopAppBar
import com.telvono.network.hire.compose.components.LabeledValueRow
import com.telvono.network.hire.viewmodel.HireFulltimeViewModel
import com.telvono.network.inbox.data.InboxOpeningThread
import kotlinx.coroutines.flow.collectLatest

/**
 * The location is chosen elsewhere and passed in as selectedLocation; this screen only mirrors it
 * into the view model and asks for a new one through onLocationClick.
 */
@Composable
fun HireFulltimeScreen(
    behanceUser: BehanceUser,
    selectedLocation: String,
    onLocationClick: () -> Unit,
    onBackClick: () -> Unit,
    onSuccess: (openingThread: InboxOpeningThread) -> Unit
) {
    val context = LocalContext.current
    // The location row tracks its tap (TAP_FULLTIME_LOCATION) before it opens the location filter.
    @Suppress("UNCHECKED_CAST")
    val onLocationTap = remember(context, onLocationClick) { HireTapActionLambda(context, onLocationClick, 0) as () -> Unit }

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it outlives
    // recompositions, while the remembered values below last only as long as this composition.
    val hireFulltimeViewModel: HireFulltimeViewModel = viewModel()
    // Starts empty and is replaced by the view model's message once the effect that watches
    // subscribedMessage runs.
    var message by remember { mutableStateOf("") }
    var acceptRemote by remember { mutableStateOf(false) }
    val uiState by hireFulltimeViewModel.uiState.collectAsState()
    val subscribedMessage by hireFulltimeViewModel.viewModelMessage.collectAsState()

    // Keyed on behanceUser, so a different user passed in updates both fields; userId is the id as
    // text, so an id of 42 is stored as "42".
    LaunchedEffect(behanceUser) {
        hireFulltimeViewModel.user = behanceUser
        hireFulltimeViewModel.userId = behanceUser.id.toString()
    }

    // Keyed on Unit, so the page view is tracked once per entry into the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(context, AnalyticsPageViewId.HIRE_FULLTIME)
    }
    // Collection starts once per view model instance; collectLatest cancels work on an earlier
    // result if a newer one arrives before it finishes.
    LaunchedEffect(hireFulltimeViewModel) {
        hireFulltimeViewModel.events.collectLatest { result ->
            when (result) {
                is ResultState.Success -> {
                    // Built from the user stored by the first effect; if that user is still null,
                    // no thread is made and onSuccess is not called.
                    val openingThread = hireFulltimeViewModel.user?.let {
                        InboxOpeningThread(
                            null,
                            arrayListOf(it.id),
                            it.displayName,
                            arrayListOf(it.images.getUrl(115)),
                            false,
                            false,
                            null,
                            false
                        )
                    }
                    openingThread?.let {
                        onSuccess(it)
                    }
                }
                is ResultState.Error -> {
                    Toast.makeText(context, context.getString(R.string.hire_opening_error_message), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Results that are neither Success nor Error are only logged; the UI does not
                    // change.
                    Log.d("HireFulltimeScreen", "Other result state: $result")
                }
            }
        }
    }

    // This effect and the next keep the text in step both ways: a new view model message replaces
    // the local text, and a local edit goes to the view model only when it differs, so a value
    // that just arrived is not written straight back.
    LaunchedEffect(subscribedMessage) {
        message = subscribedMessage
    }
    LaunchedEffect(message) {
        if (message != subscribedMessage) hireFulltimeViewModel.message.value = message
    }
    LaunchedEffect(selectedLocation) {
        // A blank location, such as "" or "  ", is stored as null rather than as text.
        hireFulltimeViewModel.filters.location = if (selectedLocation.isBlank()) null else selectedLocation
    }
    LaunchedEffect(acceptRemote) {
        hireFulltimeViewModel.filters.acceptRemote = acceptRemote
    }

    // The bottom bar gets the current message and uiState on every recomposition, and the content
    // gets setters for message and acceptRemote, so edits in the form feed the effects above.
    Scaffold(
        topBar = { HireFulltimeTopBar(onBackClick) },
        bottomBar = { HireScreenContent(finalContentStatus = HireScreenStatus.HIRE_FULLTIME, context = context, hireFulltimeViewModel = hireFulltimeViewModel, message = message, uiState = uiState) },
        backgroundColor = colorResource(R.color.hire_bg_color),
        content = { HireFulltimeContent(modifier = Modifier, message = message, onMessageChange = { message = it }, location = selectedLocation, onLocationClick = onLocationTap, acceptRemoteCandidates = acceptRemote, onRemoteCandidatesChange = { acceptRemote = it  }) }
    )
}

@Composable
fun HireFulltimeTopBar(onBackClick: () -> Unit) {
    BehanceTopAppBar(title = stringResource(R.string.hire_fulltime_gig_title), onBackClick)
}

@Composable
fun HireFulltimeContent(
    modifier: Modifier,
    message: String,
    onMessageChange: (String) -> Unit,
    location: String,
    onLocationClick: () -> Unit,
    acceptRemoteCandidates: Boolean,
    onRemoteCandidatesChange: (Boolean) -> Unit
) {
    // The caller's modifier applies only to this Column; the children set their own sizes.
    Column(
        modifier = modifier,
    ) {
        TextInputField(message, onMessageChange)
        Spacer(modifier = Modifier.height(24.dp))
        LocationRow(
            location = location,
            onClick = onLocationClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        RemoteCandidatesSwitch(checked = acceptRemoteCandidates, onCheckedChange = onRemoteCandidatesChange)
    }
}

@Composable
fun LocationRow(location: String, onClick: () -> Unit) {
    // With no location the row shows the select_location text plus a chevron; once a location is
    // set, its value shows and the chevron is hidden.
    LabeledValueRow(
        label = stringResource(R.string.latest_update_header2),
        value = location.ifEmpty { stringResource(R.string.select_location) },
        showChevron = location.isEmpty(),
        onClick = onClick
    )
}

@Composable
fun TextInputField(value: String, onValueChange: (String) -> Unit) {
    val context = LocalContext.current
    var isFocused by remember { mutableStateOf(false) }
    // The message field's first focus is tracked once (TAP_FULLTIME_MESSAGE).
    val analyticsSent = remember { mutableStateOf(false) }
    // Keyed on context, so one handler and its analyticsSent state are reused across
    // recompositions; a new handler is built only when the context changes.
    val focusAnalytics = remember(context) { FocusAnalyticsHandler(context, analyticsSent, 3) }

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                focusAnalytics(focusState)
            },
        textStyle = TextStyle(fontSize = 16.sp),
        label = { Text(text = stringResource(R.string.hire_fulltime_message_label)) },
        minLines = 5,
        shape = RoundedCornerShape(6.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = colorResource(R.color.behance_black),
            backgroundColor = colorResource(2131099877),
            cursorColor = colorResource(2131099923),
            focusedBorderColor = colorResource(2131099962),
            focusedLabelColor = colorResource(2131099974),
            unfocusedLabelColor = colorResource(2131099974)
        )
    )
}

@Composable
fun RemoteCandidatesSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The label takes weight 1f, so it fills the free width and wraps when long, while the switch
    // keeps its natural size at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.accept_remote_candidates),
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.behance_black),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        // A controlled switch: it shows only the checked value passed in and moves only when the
        // caller updates that value through onCheckedChange.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(2131099907),
                checkedTrackColor = colorResource(R.color.colorPrimary),
                uncheckedThumbColor = colorResource(2131099974),
                uncheckedTrackColor = colorResource(2131099896)
            )
        )
    }
}
