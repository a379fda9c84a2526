/*
 * Renders a form for creating a freelance project, whose state lives in CreateProjectViewModel
 * flows, plus a clickable header row used for form fields. CreateProjectScreen binds to a view
 * model, pushes the user into it, and copies category, hiring-for and budget values from the
 * previous back stack entry's SavedStateHandle into its flows. It collects the view model's
 * events: errors become toasts, and NavigateToThread clears the form and the stored category
 * result before calling onSuccess. Validity, sending and attachment-limit flags are derived on
 * each recomposition and passed with the collected values to CreateProjectScaffoldContent, whose
 * attachment click opens a bottom sheet holding image and document pickers.
 */
package com.telvono.network.hire.compose

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.FragmentActivity
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.network.R
import com.telvono.network.hire.HireActivity
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.profile.util.PickImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun CreateProjectScreen(
    behanceUser: BehanceUser,
    onBackClick: () -> Unit,
    onSuccess: (InboxOpeningThread) -> Unit,
    navController: NavController?
) {
    val context = LocalContext.current
    // The MutableState object is kept separately from the delegated Boolean so the sheet content
    // can be given the same flag that opens the sheet.
    val showAttachmentSheetState = remember { mutableStateOf(false) }
    var showAttachmentSheet by showAttachmentSheetState
    // With a NavController, the view model is scoped to the CreateProject back stack entry, so it
    // outlives this composable while that entry stays on the stack; without one, the default owner
    // from the composition is used.
    val viewModel: CreateProjectViewModel = if (navController != null) {
        val parentEntry = remember(navController) {
            navController.getBackStackEntry(
                HireActivity.HireDestination.CreateProject.route,
            )
        }
        viewModel(viewModelStoreOwner = parentEntry)
    } else {
        viewModel()
    }
    // Keyed on behanceUser, so the view model's user is replaced each time a different user is
    // passed in.
    LaunchedEffect(behanceUser) {
        viewModel.user.value = behanceUser
    }
    // Handle System Back Press
    BackHandler(enabled = true) {

        onBackClick()
    }

    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(
            context, AnalyticsPageViewId.CREATE_FREELANCE_PROJECT
        )
    }

    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is CreateProjectViewModel.Event.NavigateToThread -> {
                    // The hire NavController is looked up through the activity's nav host fragment
                    // here, not through the navController parameter; if the context is not a
                    // FragmentActivity, the category reset is skipped but the form is still
                    // cleared.
                    val fragment =
                        (context as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.hireNavHostFragment)
                    val hireNavController = fragment?.findNavController()
                    // Overwriting the stored categories with an empty list stops the collector
                    // below from reapplying the old selection, because it ignores empty lists.
                    hireNavController?.previousBackStackEntry?.savedStateHandle?.set(
                        "ARG_SELECTED_FREELANCE_CATEGORIES",
                        emptyList<FreelanceCategoryChild>(),
                    )
                    // Every form field is reset before onSuccess runs. This is needed because the
                    // view model can outlive this screen through its back stack scope, and a later
                    // visit would otherwise show the sent project.
                    viewModel.user.value = null
                    viewModel.title.value = ""
                    viewModel.description.value = ""
                    viewModel.minBudget.value = 0
                    viewModel.maxBudget.value = null
                    viewModel.location.value = null
                    viewModel.locationFilter.value = null
                    viewModel.selectedFields.value = emptyList()
                    viewModel.selectedCategories.value = emptyList()
                    viewModel.availability.value = AvailabilityTimelineOption.now
                    viewModel.message.value = ""
                    viewModel.attachments.value = emptyList()
                    viewModel.hiringFor.value = null
                    viewModel.isSending.value = false
                    // onSuccess runs last, after the form is already cleared.
                    onSuccess(event.thread)
                }

                is CreateProjectViewModel.Event.ShowError -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }

                is CreateProjectViewModel.Event.ShowErrorId -> {
                    val message = context.getString(event.messageResId)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // The effect returns early and collects nothing if there is no FragmentActivity, no nav
        // host fragment or no previous back stack entry.
        val fragment =
            (context as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.hireNavHostFragment)
                ?: return@LaunchedEffect
        val hireNavController = fragment.findNavController() ?: return@LaunchedEffect
        val savedState = hireNavController.previousBackStackEntry?.savedStateHandle ?: return@LaunchedEffect
        savedState.getStateFlow(
            "ARG_SELECTED_FREELANCE_CATEGORIES",
            emptyList<FreelanceCategoryChild>(),
        ).collectLatest { categories ->
            if (categories.isNotEmpty()) {
                viewModel.selectedFields.value = categories.map { it.id.toString() }
                viewModel.selectedCategories.value = categories.map { it.name }.filter { it.isNotBlank() }
            }
        }
    }

    LaunchedEffect(navController) {
        // This reads the previous entry of the navController parameter, not the fragment-based
        // controller used above, and does nothing when navController is null.
        val savedStateHandle = navController?.previousBackStackEntry?.savedStateHandle ?: return@LaunchedEffect

        // getStateFlow stores and emits the default when the key is absent. On first collection,
        // minBudget is therefore set to 0 and maxBudget to null, while a null hiring-for value is
        // ignored.
        val hiringForFlow = savedStateHandle.getStateFlow<CreateProjectViewModel.HiringFor?>("ARG_HIRING_FOR", null)
        val budgetMinFlow = savedStateHandle.getStateFlow("ARG_BUDGET_MIN", 0)
        val budgetMaxFlow = savedStateHandle.getStateFlow<Int?>("ARG_BUDGET_MAX", null)
        // Each flow gets its own child coroutine because collectLatest suspends for as long as its
        // flow lives, so a second collector in the same coroutine would never start.
        launch {
            hiringForFlow.collectLatest { hiringFor ->
                hiringFor?.let { viewModel.hiringFor.value = it }
            }
        }
        launch {
            budgetMinFlow.collectLatest { minBudget ->
                if (minBudget >= 0) viewModel.minBudget.value = minBudget
            }
        }
        launch {
            budgetMaxFlow.collectLatest { maxBudget ->
                viewModel.maxBudget.value = maxBudget
            }
        }
    }

    val isSending by viewModel.isSendingFlow.collectAsState()
    val title by viewModel.title.collectAsState()
    val description by viewModel.description.collectAsState()
    val minBudget by viewModel.minBudget.collectAsState()
    val maxBudget by viewModel.maxBudget.collectAsState()
    val message by viewModel.message.collectAsState()
    val selectedCategories by viewModel.selectedCategories.collectAsState()
    val selectedFields by viewModel.selectedFields.collectAsState()
    val attachments by viewModel.attachments.collectAsState()
    val hiringFor by viewModel.hiringFor.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The description needs at least 30 words
    val hasEnoughWords = remember(description) {
        description.trim().split("\\s+".toRegex())
            .filter { it.isNotBlank() }.size >= 30
    }
    // A project is valid only when the title is non-blank, the description has at least 30 words,
    // the minimum budget is positive and at least one field is selected.
    val isValid = title.isNotBlank() && hasEnoughWords && minBudget > 0 && selectedFields.isNotEmpty()
    val isInputEnabled = isValid && !isSending
    // This flag is true only from 21 attachments upward, not at 20.
    val hasReachedAttachmentLimit = attachments.size > 20

    val attachmentSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The Boolean flag drives the sheet, so setting it to true animates the sheet open.
    LaunchedEffect(showAttachmentSheet) {
        if (showAttachmentSheet) attachmentSheetState.show() else attachmentSheetState.hide()
    }
    // When the user dismisses the sheet by swiping or tapping outside, the flag is reset to false.
    // Without this, the flag would stay true and a later click setting it to true again would not
    // restart the effect above.
    LaunchedEffect(attachmentSheetState.currentValue) {
        if (attachmentSheetState.currentValue == ModalBottomSheetValue.Hidden) showAttachmentSheet =
            false
    }
    // Both MIME type lists are read once and kept across recompositions.
    val uploadImageMimeTypes = remember { FileUploadUtil.imageMimeTypes }
    val uploadDocMimeTypes = remember { FileUploadUtil.documentMimeTypes }

    // The image launcher passes 0 to UploadUrisHandler and the document launcher passes 1; apart
    // from that number, both handle the returned URIs the same way.
    val imagePickerLauncher =
        rememberLauncherForActivityResult(PickImage(20, uploadImageMimeTypes)) { uris ->
            UploadUrisHandler(navController, 0)(uris)
        }
    val docPickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            UploadUrisHandler(navController, 1)(uris)
        }
    ModalBottomSheetLayout(
        sheetContent = {
            ComposeSheetContent(imagePickerLauncher, docPickerLauncher, uploadDocMimeTypes, showAttachmentSheetState)
        },
        sheetState = attachmentSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp
        ),
        sheetBackgroundColor = colorResource(id = R.color.white_03_percent_opaque),
        sheetContentColor = colorResource(id = R.color.white),
    ) {
        // The scaffold receives isInputEnabled as isLoading and hasReachedAttachmentLimit as
        // isSaving.
        CreateProjectScaffoldContent(
            user = behanceUser,
            onBack = onBackClick,
            isLoading = isInputEnabled,
            isSaving = hasReachedAttachmentLimit,
            context = context,
            viewModel = viewModel,
            navController = navController,
            isSendingState = isSending,
            titleState = title,
            descriptionState = description,
            budgetState = minBudget,
            deadlineState = maxBudget,
            messageState = message,
            categoryState = selectedCategories,
            focusManager = focusManager,
            keyboardController = keyboardController,
            hiringForState = hiringFor,
            onAttachmentsClick = {
                showAttachmentSheet = true
            }
        )
    }
}

/**
 * Draws a header row that can be clicked across its full width. It shows a bold title, an optional
 * yellow asterisk and, on the right, an optional subtitle followed by a right arrow. The subtitle
 * appears either as a grey-backed chip or as plain grey text.
 */
@SuppressLint("UseKtx")
@Composable
fun FieldHeader(
    title: String,
    subtitle: String,
    isRequired: Boolean = false,
    shouldShowSubtitleChip: Boolean = false,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = colorResource(id = R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (isRequired) {
                Text(
                    text = " *",
                    color = colorResource(id = R.color.yellow)
                )
            }
        }

        // The weighted spacer takes all free width, which pushes the subtitle and arrow group
        // against the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // A blank subtitle hides both the chip and the plain text, leaving only the arrow.
            if (subtitle.isNotBlank()) {
                if (shouldShowSubtitleChip) {
                    Text(
                        text = subtitle,
                        color = colorResource(id = R.color.white),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(id = R.color.grey_3b),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                    )
                } else {
                    // With weight(1f, fill = false), the arrow box is measured first and this text
                    // gets only what remains. A long subtitle then ellipsizes instead of pushing
                    // the arrow out of the row.
                    Text(
                        text = subtitle,
                        color = colorResource(id = R.color.grey_ad),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f, fill = false),
                    )
                }
            }

            Box(
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The arrow has a null content description because the row's text already labels
                // the click target.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_right),
                    contentDescription = null,
                    tint = colorResource(id = R.color.grey_ad),
                )
            }
        }
    }
}
