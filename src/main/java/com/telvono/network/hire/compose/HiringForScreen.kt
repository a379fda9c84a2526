/*
 * Lets the user choose whether a project is hired for personally or for a company, and for a
 * company collects a name and a web page. HiringForScreen copies the view model's current values
 * into local Compose state once, then draws two HiringForOption rows plus, for Company, two text
 * fields bound to that state. Both system back and the toolbar arrow call validateAndSubmit. It
 * either flags blank or non-matching fields and stays, or writes the choice into vm.hiringFor,
 * vm.location and vm.locationFilter and then calls onBack. Within this file the view model is
 * written only on a successful submit, so edits stay local until then.
 */
package com.telvono.network.hire.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel
import com.telvono.network.hire.viewmodel.CreateProjectViewModel.HiringFor

/**
 * Full-width clickable row with the label on the left and a radio-style mark on the right. When
 * selected it shows the selected drawable; otherwise it shows a 24dp bordered circle holding a
 * 12dp white dot. The row keeps no selection of its own: the caller decides `selected` and reacts
 * in `onClick`.
 */
@Composable
fun HiringForOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source, and any ripple in progress, survives
    // recomposition instead of being recreated each time.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(R.color.primary_text)
        )
        Box(contentAlignment = Alignment.Center) {
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.ic_radio_selected),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else {
                val borderColor = colorResource(R.color.primary_border)
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .border(1.dp, SolidColor(borderColor), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(colorResource(R.color.white), CircleShape)
                    )
                }
            }
        }
    }
}

@Composable
fun HiringForScreen(
    vm: CreateProjectViewModel,
    onBack: () -> Unit
) {
    // Seeded once, because `remember` has no keys, so later changes to vm.hiringFor while the
    // screen is shown are not picked up. A null value falls back to Personal.
    val selectedHiringFor = remember { mutableStateOf<HiringFor>(vm.hiringFor.value ?: HiringFor.Personal) }
    // The company name is read from vm.location and the web page from vm.locationFilter, and
    // validateAndSubmit writes them back to the same two fields, so this pairing must stay in step
    // with it. A null value becomes an empty string.
    val companyOrPersonName = remember { mutableStateOf(vm.location.value ?: "") }
    val companyWepage = remember { mutableStateOf(vm.locationFilter.value ?: "") }
    // These flags are set only by validateAndSubmit and cleared as soon as the user types into the
    // matching field.
    val showHasPersonError = remember { mutableStateOf(false) }
    val showHasPageError = remember { mutableStateOf(false) }

    // Keyed on onBack and vm so that a new callback or view model rebuilds the lambda. The
    // MutableState holders are remembered and stay the same objects, so they need not be keys.
    val onBackClick = remember(onBack, vm) {
        {
            validateAndSubmit(vm, onBack, selectedHiringFor, companyOrPersonName, companyWepage, showHasPersonError, showHasPageError)
        }
    }

    // Intercepts system back so that leaving runs the same validation as the toolbar arrow. If
    // validation fails, the screen stays open.
    BackHandler(onBack = onBackClick)

    val analyticsContext = LocalContext.current
    // The Unit key runs the page-view tracking once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(analyticsContext, AnalyticsPageViewId.PROJECT_TYPE)
    }

    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        validateAndSubmit(vm, onBack, selectedHiringFor, companyOrPersonName, companyWepage, showHasPersonError, showHasPageError)
                    }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = colorResource(R.color.white),
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                HiringForOption(
                    text = context.getString(R.string.hiring_for_personal),
                    selected = selectedHiringFor.value is HiringFor.Personal,
                    onClick = { selectedHiringFor.value = HiringFor.Personal }
                )
                HiringForOption(
                    text = context.getString(R.string.hiring_for_company),
                    selected = selectedHiringFor.value is HiringFor.Company,
                    onClick = { selectedHiringFor.value = HiringFor.Company }
                )
                // Switching to Personal only hides these fields; the typed text stays in state and
                // reappears on switching back, while submitting as Personal clears the view model
                // fields.
                if (selectedHiringFor.value is HiringFor.Company) {
                    OutlinedTextField(
                        value = companyOrPersonName.value,
                        onValueChange = {
                            companyOrPersonName.value = it
                            showHasPersonError.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        isError = showHasPersonError.value
                    )
                    OutlinedTextField(
                        value = companyWepage.value,
                        onValueChange = {
                            companyWepage.value = it
                            showHasPageError.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        isError = showHasPageError.value
                    )
                }
            }
        }
    )
}

/**
 * Validates the local state and, on success, commits it to the view model and then runs onNext,
 * which is the screen's onBack.
 */
fun validateAndSubmit(
    vm: CreateProjectViewModel,
    onNext: () -> Unit,
    selectedHiringFor: MutableState<HiringFor>,
    companyOrPersonName: MutableState<String>,
    companyWepage: MutableState<String>,
    showPersonError: MutableState<Boolean>,
    showPageError: MutableState<Boolean>
) {
    // Personal skips validation entirely, so it can always be submitted.
    if (selectedHiringFor.value is HiringFor.Company) {
        val isPersonError = companyOrPersonName.value.isBlank()
        // `matches()` must match the whole input rather than a substring. For example, a page
        // value with extra words around an otherwise matching address is flagged.
        val isPageError = companyWepage.value.isBlank() || !CreateProjectViewModel.URL_PATTERN.matcher(companyWepage.value).matches()
        if (isPersonError || isPageError) {
            // Both flags are assigned together, so a field that is now valid loses its error mark
            // while the other field still shows one.
            showPersonError.value = isPersonError
            showPageError.value = isPageError
            // Returning before any view model write leaves vm untouched and onNext uncalled.
            return
        }
    }
    vm.hiringFor.value = selectedHiringFor.value

    if (selectedHiringFor.value is HiringFor.Personal) {
        // Clearing both fields for Personal keeps earlier company details from staying in the view
        // model.
        vm.location.value = null
        vm.locationFilter.value = null
    } else {
        vm.location.value = companyOrPersonName.value
        vm.locationFilter.value = companyWepage.value
    }
    // Runs only after every view model write, so whatever follows reads the updated values.
    onNext()
}
