/*
 * Builds the hire-a-freelancer screen: a message form with a top bar that sends the inquiry, plus
 * a modal bottom sheet for picking one of the user's freelance briefs. HireFreelanceScreen reads
 * its state from HireFreelanceViewModel, passes user input back to it, and reacts to its one-off
 * events with a toast, navigation to the opened thread, or the brief-detail callback. A local
 * boolean and the sheet state are kept in step in both directions, so that buttons, brief
 * selection and swipe-dismissal all leave the flag and the sheet agreeing.
 * BriefSelectionBottomSheet only draws the brief list and reports taps, leaving selection and
 * closing to the caller.
 */
package com.telvono.network.hire.compose

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.HireFreelanceEvent
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxOpeningThread
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Scrollable bottom sheet content for selecting a freelance brief.
 *
 * @param briefs The list of briefs
 * @param selectedBrief The currently selected brief, if any
 * @param onBriefSelected Called when a brief is selected
 * @param showCreateProject Whether to show the Create a New Project button
 * @param onCreateNewProject Called when the user taps Create a New Project
 */
@Composable
fun BriefSelectionBottomSheet(
    briefs: List<FreelanceBriefPublicInfo>,
    selectedBrief: FreelanceBriefPublicInfo?,
    onBriefSelected: (FreelanceBriefPublicInfo) -> Unit,
    showCreateProject: Boolean,
    onCreateNewProject: () -> Unit
) {
    // safeDrawingPadding keeps the last rows and the create button clear of system bars when the
    // sheet is fully expanded.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 24.dp)
            .safeDrawingPadding()
    ) {
        itemsIndexed(briefs) { index, brief ->
            val isSelected = selectedBrief?.id == brief.id

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onBriefSelected(brief) }
                    )
                    .background(colorResource(R.color.network_grey_200_color), RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the title all the width the check icon does not need, so a long
                // title wraps instead of pushing the icon off the row.
                Text(
                    text = brief.title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.network_black_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(510)
                )
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = stringResource(R.string.accessibility_check_icon),
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(R.color.network_standard_blue_color)
                    )
                }
            }
            // Spacers go only between rows: with three briefs, indices 0 and 1 get one and index 2
            // (lastIndex) does not; an empty list draws no rows at all.
            if (index < briefs.lastIndex) {
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
        // The create button is added as one more lazy item after every brief, so it scrolls with
        // the list rather than staying pinned.
        if (showCreateProject) {
            item {
                TextButton(onClick = onCreateNewProject) {
                    Text(text = stringResource(R.string.create_new_project))
                }
            }
        }
    }
}

/**
 * Composable screen for hiring a freelancer.
 *
 * @param behanceUser The [BehanceUser] whose profile this screen is launched from
 * @param onBackClick Called on up/back navigation
 * @param onSuccess Called with [InboxOpeningThread] after successful message send
 * @param onNavigateToCreateProject Called when user taps Create New Project
 * @param onViewBriefDetail Called with the selected brief when its detail is requested
 */
@Composable
fun HireFreelanceScreen(
    behanceUser: BehanceUser,
    onBackClick: () -> Unit,
    onSuccess: (InboxOpeningThread) -> Unit,
    onNavigateToCreateProject: () -> Unit,
    onViewBriefDetail: (FreelanceBriefPublicInfo) -> Unit
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so its state
    // outlives recomposition and configuration changes.
    val viewModel: HireFreelanceViewModel = viewModel()
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // This flag is the single switch the UI flips to open the sheet; the two sync effects below
    // translate it into sheet animations and back.
    var showBriefsSheet by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Each emission from these flows triggers recomposition, so the form, the sending indicator
    // and the sheet list always reflect the latest view-model state.
    val uiState by viewModel.uiState.collectAsState()
    val briefs by viewModel.briefs.collectAsState()
    // While loading is true, the message field is disabled and the sending row is shown beneath
    // it.
    val sending = uiState.isLoading

    // Keyed on the user, so the selection is made again whenever a different user is passed in,
    // not only on first composition.
    LaunchedEffect(behanceUser) {
        viewModel.selectUser(behanceUser)
    }

    // A Unit key runs this once each time the screen enters composition, so one page view is
    // logged per visit, not per recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(context, AnalyticsPageViewId.HIRE_FREELANCER)
    }

    LaunchedEffect(Unit) {
        // Events are consumed for as long as the screen stays composed; for ViewBriefDetail the
        // brief passed on is whatever is selected when the event arrives, and nothing happens if
        // none is selected.
        viewModel.events.collectLatest { event ->
            when (event) {
                is HireFreelanceEvent.ShowError ->
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                is HireFreelanceEvent.NavigateToThread ->
                    onSuccess(event.thread)
                is HireFreelanceEvent.ViewBriefDetail ->
                    uiState.selectedBrief?.let { brief -> onViewBriefDetail(brief) }
            }
        }
    }

    // Sync visibility flag -> sheet state
    LaunchedEffect(showBriefsSheet) {
        // show() and hide() suspend until their animation completes; a new flag value cancels this
        // effect and starts the opposite animation.
        if (showBriefsSheet) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }

    // Sync sheet state -> visibility flag (e.g. swipe down dismisses, button click)
    LaunchedEffect(bottomSheetState.currentValue) {
        // Without this reset, a swipe-dismissed sheet would leave the flag true, the next briefs
        // tap would take the already-open branch, and the sheet would never reopen.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            showBriefsSheet = false
        }
    }

    val sheetBg = colorResource(R.color.network_white_color)
    val sheetContentColor = colorResource(R.color.network_black_color)
    // Arguments run topStart, topEnd, bottomEnd, bottomStart, so only the top corners are rounded.
    val sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = {
            if (showBriefsSheet) {
                // Because the sheet content enters composition with the flag true each time the
                // sheet opens, the view event fires once per opening.
                LaunchedEffect(Unit) {
                    HireAnalytics.trackEvent(context, AnalyticsEventType.VIEW_EXISTING_PROJECTS)
                }
            }
            BriefSelectionBottomSheet(
                briefs = briefs,
                selectedBrief = uiState.selectedBrief,
                onBriefSelected = { brief ->
                    // Tracks TAP_EXISTING_PROJECT, then selects the brief.
                    MultiActionCallback(2, context, viewModel, brief).invoke()
                    scope.launch { bottomSheetState.hide() }
                },
                showCreateProject = true,
                onCreateNewProject = remember(scope, context, onNavigateToCreateProject, bottomSheetState) {
                    // Remembering on these four keys reuses the same action object across
                    // recompositions until one of them changes.
                    HireNewProjectClickAction(scope, context, onNavigateToCreateProject, bottomSheetState)
                }
            )
        },
        sheetBackgroundColor = sheetBg,
        sheetContentColor = sheetContentColor,
        sheetShape = sheetShape
    ) {
        // The Scaffold sits inside the sheet layout, so the open sheet and its scrim cover the
        // whole screen, top bar included.
        Scaffold(
            topBar = {
                HireTopBar(
                    behanceUser = behanceUser,
                    onBack = onBackClick,
                    onSend = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        viewModel.sendFreelanceInquiry()
                    }
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues).fillMaxWidth()
                ) {
                    // Recipient and brief rows
                    SendToList(
                        uiState = uiState,
                        onThreadClick = {
                            uiState.selectedBrief?.let { viewModel.viewBriefDetail(it.id) }
                        },
                        onBriefsClick = {
                            if (showBriefsSheet) {
                                // This branch runs only when the flag is already true, meaning the
                                // sheet is open or animating open.
                                viewModel.selectUser(behanceUser)
                            } else {
                                // Setting the flag is enough to open the sheet, since the first
                                // sync effect is keyed on it and calls show().
                                showBriefsSheet = true
                            }
                        })

                    // Message input
                    OutlinedTextField(
                        value = uiState.message,
                        onValueChange = { viewModel.onMessageChanged(it) },
                        enabled = !sending,
                        label = { Text(stringResource(R.string.message_editext_hint)) },
                        placeholder = { Text(text = stringResource(R.string.message_editext_hint)) },
                        modifier = Modifier
                            .padding(all = 12.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(R.color.network_black_color),
                            focusedIndicatorColor = colorResource(R.color.network_standard_blue_color),
                            unfocusedIndicatorColor = colorResource(R.color.network_dim_gray_color)
                        )
                    )

                    // Sending indicator
                    if (sending) {
                        // The indicator row takes only its own height below the weighted text
                        // field, which shrinks to make room while sending.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A small 16 dp spinner with a thin stroke sits inline with the
                            // sending label rather than covering the form.
                            CircularProgressIndicator(
                                strokeWidth = 2.dp,
                                modifier = Modifier.size(16.dp),
                                color = colorResource(R.color.network_standard_blue_color)
                            )
                            // An 8 dp gap separates the spinner from its label.
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.loadingSending),
                                color = colorResource(R.color.network_dim_gray_color),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        )
    }
}
