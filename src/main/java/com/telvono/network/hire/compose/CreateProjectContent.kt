/*
 * Lays out the create-project form of the hire flow as one scrolling column: a title field, a
 * description field with a live word counter, a message field, and four tappable headers for
 * skills, project details, attachments and who the hire is for. Values come in as State parameters
 * read during composition, while edits are written straight to fields of CreateProjectViewModel,
 * so a field only changes on screen when its State follows that view model. The headers either
 * navigate through the optional NavController or, for attachments, hand control to a caller
 * callback. Attachment counts are read from a HireFreelanceViewModel held by the navigation
 * graph's start entry. The two helpers at the end render the message placeholder from the user's
 * display name.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.HireActivity
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

/**
 * Holds no state of its own apart from three remembered focus flags. Every value shown is read
 * from the State parameters, each edit is pushed into the view model, and each navigation goes
 * through navController with a safe call. With a null controller the navigating taps do nothing,
 * but their analytics calls still run. The caller supplies focusManager and keyboardController so
 * the attachments tap can dismiss input before opening its sheet.
 */
@Composable
fun CreateProjectContent(
    paddingValues: PaddingValues,
    navController: NavController?,
    viewModel: CreateProjectViewModel,
    context: Context,
    titleState: State<String>,
    descriptionState: State<String>,
    budgetState: State<String>,
    user: BehanceUser,
    selectedSkillsState: State<List<String>>,
    charCountState: State<Int>,
    maxCountState: State<Int?>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onAttachmentsClick: () -> Unit,
    hiringForState: State<CreateProjectViewModel.HiringFor?>
) {
    // Padding is applied before verticalScroll, so the insets stay outside the scrolling area, and
    // imePadding keeps the lowest fields reachable above the keyboard; children are separated by
    // 24dp.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        val titleFocused = remember { mutableStateOf(false) }
        // Single-line title input; each keystroke replaces viewModel.title while the field shows
        // titleState, so the two must stay linked for typing to appear.
        OutlinedTextField(
            value = titleState.value,
            onValueChange = {
                viewModel.title.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 59.dp)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && !titleFocused.value) {
                        // Fires only on a change from unfocused to focused: the flag still holds
                        // the previous state here, so repeated focus callbacks while already
                        // focused log nothing.
                        HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_PROJECT_TITLE)
                    }
                    // Updated after the check, including on blur, so the next focus gain counts
                    // again; the flag lives in remember and resets if this screen leaves
                    // composition.
                    titleFocused.value = focusState.isFocused
                }
                .padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.hire_freelance_job_title_hint)) },
            placeholder = { Text(stringResource(R.string.hire_freelance_job_title_hint)) },
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(6.dp),
            textStyle = TextStyle(
                fontSize = 16.sp,
                lineHeight = 21.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = 2131099970),
                cursorColor = colorResource(id = 2131099877),
                focusedBorderColor = colorResource(id = 2131099906),
                unfocusedBorderColor = colorResource(id = 2131099962),
                focusedLabelColor = colorResource(id = R.color.gray_808080),
                unfocusedLabelColor = colorResource(id = R.color.gray_808080)
            )
        )

        // Description
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The Box lets the word counter sit over the field's bottom-right corner instead of
            // below it.
            Box(modifier = Modifier.fillMaxWidth()) {
                val descriptionFocused = remember { mutableStateOf(false) }
                OutlinedTextField(
                    value = descriptionState.value,
                    onValueChange = {
                        viewModel.description.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(121.dp)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused && !descriptionFocused.value) {
                                // Same rule as the title: logged once per focus gain, and
                                // descriptionFocused resets on blur.
                                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_PROJECT_DESCRIPTION)
                            }
                            descriptionFocused.value = focusState.isFocused
                        },
                    label = { Text(stringResource(R.string.hire_freelance_project_description_hint)) },
                    placeholder = { Text(stringResource(R.string.hire_freelance_project_description_hint)) },
                    shape = RoundedCornerShape(6.dp),
                    textStyle = TextStyle(fontSize = 16.sp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(id = 2131099970),
                        cursorColor = colorResource(id = 2131099877),
                        focusedBorderColor = colorResource(id = 2131099923),
                        unfocusedBorderColor = colorResource(id = 2131099962),
                        focusedLabelColor = colorResource(id = R.color.gray_808080),
                        unfocusedLabelColor = colorResource(id = R.color.gray_808080)
                    )
                )
                // Word count of the description
                val words = remember(descriptionState.value) {
                    // Recomputed only when the description text changes. Trimming first stops
                    // leading whitespace from producing an empty first piece: for "  two   words "
                    // the trim gives "two   words", the split on whitespace runs gives two items,
                    // and the count is 2. An empty text splits into one empty item, which the
                    // filter removes.
                    descriptionState.value.trim().split(Regex("\\s+")).filter { !it.isBlank() }
                }
                Text(
                    text = (if (descriptionState.value.isBlank()) 0 else words.size).toString(),
                    color = colorResource(id = R.color.gray_808080),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 7.dp, bottom = 5.dp)
                )
            }
            // Small gray helper line under the description box, 4dp below it and indented 12dp.
            Text(
                text = stringResource(R.string.hire_freelance_selected_skills_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                color = colorResource(id = R.color.gray_808080),
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        }

        // Message to the creative
        val budgetFocused = remember { mutableStateOf(false) }
        // Message input that shows budgetState and writes to viewModel.message; its placeholder is
        // the user-name text from UserNameTextContent rather than a fixed string.
        OutlinedTextField(
            value = budgetState.value,
            onValueChange = { viewModel.message.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(101.dp)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && !budgetFocused.value) {
                        // Logged once per focus gain, tracked by budgetFocused.
                        HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_PROJECT_MESSAGE)
                    }
                    budgetFocused.value = focusState.isFocused
                },
            label = { Text(stringResource(R.string.message)) },
            placeholder = { UserNameTextContent(user) },
            shape = RoundedCornerShape(6.dp),
            textStyle = TextStyle(fontSize = 16.sp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = 2131099970),
                cursorColor = colorResource(id = 2131099877),
                focusedBorderColor = colorResource(id = 2131099923),
                unfocusedBorderColor = colorResource(id = 2131099962),
                focusedLabelColor = colorResource(id = R.color.gray_808080),
                unfocusedLabelColor = colorResource(id = R.color.gray_808080)
            )
        )

        // Skills
        FieldHeader(
            title = stringResource(R.string.hire_freelance_skills_hint),
            subtitle = if (selectedSkillsState.value.isEmpty()) stringResource(R.string.hire_freelance_no_skills_hint) else selectedSkillsState.value.joinToString(", "),
            isRequired = true,
            onClick = {
                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_CATEGORIES)
                navController?.navigate(HireActivity.HireDestination.Categories.route)
            }
        )

        // Project Details
        val countText = when {
            // Branches are checked top to bottom: a count of zero or less shows the plain hint
            // whatever the maximum, so a count of 0 with a maximum of 500 still reads as the hint.
            charCountState.value <= 0 -> stringResource(R.string.hire_freelance_project_details_hint)
            // A positive count with no maximum uses the online-only string; for example, a count
            // of 3 is formatted into it.
            maxCountState.value == null -> stringResource(
                R.string.hire_freelance_attachment_count_online_only,
                charCountState.value
            )

            // Reached only when the previous branch found a non-null maximum. A maximum of 100 or
            // less shows the edit label; with count 3 and maximum 200, the else branch formats
            // both numbers into its string.
            maxCountState.value!! <= 100 -> stringResource(R.string.hire_freelance_edit)
            else -> stringResource(
                R.string.hire_freelance_attachment_count,
                charCountState.value,
                maxCountState.value!!
            )
        }
        // This tap navigates to the budget screen without logging an event first.
        FieldHeader(
            title = stringResource(R.string.hire_freelance_project_contract_hint),
            subtitle = countText,
            isRequired = true,
            onClick = {
                navController?.navigate(HireActivity.HireDestination.Budget.route)
            }
        )

        // Attachments
        val parentEntry = remember(navController) {
            // Looks up the back stack entry of the flow's start screen, which holds the uploaded
            // attachments. Without a NavController or start route, attachments fall back to an
            // empty list.
            navController?.graph?.startDestinationRoute?.let { navController.getBackStackEntry(it) }
        }
        // Asking viewModel for parentEntry returns the instance stored on that back stack entry,
        // so this screen reads the same HireFreelanceViewModel as any screen that asks the same
        // entry; with no entry, no view model is fetched.
        val hireFreelanceViewModel =
            parentEntry?.let { viewModel<HireFreelanceViewModel>(viewModelStoreOwner = it) }
        // collectAsState recomposes this screen whenever the attachment list changes; a missing
        // view model yields an empty list.
        val attachmentsUris =
            hireFreelanceViewModel?.attachments?.collectAsState()?.value ?: emptyList()

        // The subtitle is the attachment count, or empty when there are none; for example, three
        // uploads show "3".
        FieldHeader(
            title = stringResource(R.string.hire_freelance_project_title_hint),
            subtitle = if (attachmentsUris.isEmpty()) "" else attachmentsUris.size.toString(),
            onClick = {
                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_ATTACHMENTS)
                if (attachmentsUris.isNotEmpty()) {
                    // When uploads are present, the tap opens the uploaded list screen instead of
                    // adding more.
                    navController?.navigate(HireActivity.HireDestination.UploadedList.route)
                } else {
                    // Focus and keyboard are dropped before the attachment sheet opens.
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    // Invoked last, after focus and keyboard are cleared, so the caller's sheet
                    // opens without the keyboard covering it.
                    onAttachmentsClick()
                }
            }
        )

        // Hiring For
        val hiring = hiringForState.value ?: CreateProjectViewModel.HiringFor.Personal
        val hiringValue = when (hiring) {
            is CreateProjectViewModel.HiringFor.Company -> {
                // A null or blank location falls back to the default label string.
                val companyName = viewModel.location.value?.takeIf { it.isNotBlank() }
                    ?: stringResource(R.string.hire_freelance_industry_level)
                // takeIf turns a blank title into null, so titles made only of whitespace are left
                // out below.
                val jobTitle = viewModel.title.value.takeIf { it.isNotBlank() }
                // With location "Studio" and title "Logo", the subtitle is "Studio • Logo"; with a
                // blank title it is just "Studio".
                if (jobTitle.isNullOrEmpty()) companyName else "$companyName • $jobTitle"
            }

            is CreateProjectViewModel.HiringFor.Personal -> stringResource(hiring.labelRes)
        }

        // Opens the hiring-for screen after logging the tap; the subtitle is the value built
        // above.
        FieldHeader(
            title = stringResource(id = 2132084413),
            subtitle = hiringValue,
            onClick = {
                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_HIRING_FOR)
                navController?.navigate(HireActivity.HireDestination.HiringFor.route)
            }
        )
        // Adds 8dp at the bottom on top of the column's 24dp spacing.
        Spacer(modifier = Modifier.height(8.dp).padding(horizontal = 16.dp))
    }
}

/** The message field's placeholder, formatted with the user's display name. */
@Composable
fun UserNameTextContent(user: BehanceUser) {
    // Always passes kind 0, so the placeholder uses the first branch of UserNameText.
    UserNameText(user, 0)
}

/**
 * Text built from the user's display name: kind 0 formats string 2132084405 (a null name as ""),
 * any other kind string 2132084434 at 16sp with the name as it is.
 */
@Composable
fun UserNameText(user: BehanceUser, kind: Int) {
    // Any kind other than 0 falls through to the else branch; no range check is made.
    when (kind) {
        0 -> Text(
            text = stringResource(2132084405, user.displayName ?: ""),
            color = colorResource(2131099974)
        )
        else -> Text(
            text = stringResource(2132084434, user.displayName.toString()),
            color = colorResource(2131099974),
            fontSize = 16.sp
        )
    }
}
