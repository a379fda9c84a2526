/*
 * Shows the budget step of a project-creation flow: a list of fixed price ranges under a top bar,
 * with a page-view event sent on entry. BudgetScreen gets a CreateProjectViewModel, reads its
 * minimum and maximum budget as state, and passes them, the options and a saved-choice flag to
 * CreateProjectBodyContent. That flag, owned by the screen, both shows the check in the bar and
 * enables the back handler. onDone receives the chosen range as doubles.
 */
package com.telvono.network.hire.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.fragment.app.FragmentActivity
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel

/**
 * One selectable budget line; the label colour and the trailing check both follow selected.
 */
@Composable
fun BudgetOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole full-width row is the click target, with a ripple from a remembered interaction
    // source.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(
                id = if (selected) R.color.hire_budget_option_selected else R.color.hire_budget_option_unselected
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp,
        )
        // Unselected rows draw no icon, so their label keeps the row to itself.
        if (selected) {
            Icon(
                Icons.Filled.Check,
                contentDescription = null,
                tint = colorResource(id = R.color.hire_budget_option_check),
            )
        }
    }
}

@Composable
fun BudgetScreen(
    onBack: () -> Unit,
    onDone: (Double, Double?) -> Unit,
) {
    val context = LocalContext.current

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(context, AnalyticsPageViewId.BUDGET)
    }

    // Scope the view model to the hosting activity when there is one
    val activity = context as? FragmentActivity
    // With an activity as owner, any caller asking that activity's store for
    // CreateProjectViewModel gets this same instance; otherwise the nearest composition owner is
    // used.
    val viewModel: CreateProjectViewModel = if (activity != null) {
        viewModel(viewModelStoreOwner = activity, extras = activity.defaultViewModelCreationExtras)
    } else {
        viewModel()
    }

    // Each range holds a label, a minimum and an optional maximum; the no-budget choice still
    // carries 5 to 100, and only the last range has no maximum.
    val budgetOptions = listOf(
        BudgetRange(stringResource(R.string.hire_flow_budget_no_budget), 5, 100),
        BudgetRange("$100–250", 100, 250),
        BudgetRange("$250–500", 250, 500),
        BudgetRange("$500–1,000", 500, 1_000),
        BudgetRange("$1,000–2,500", 1_000, 2_500),
        BudgetRange("$2,500–5,000", 2_500, 5_000),
        BudgetRange("$5,000–10,000", 5_000, 10_000),
        BudgetRange("$10,000–25,000", 10_000, 25_000),
        BudgetRange("$25,000+", 25_000, null),
    )

    // Held as State so the body reads the current value at each recomposition.
    val minBudget = viewModel.minBudget.collectAsState()
    val maxBudget = viewModel.maxBudget.collectAsState()
    // Kept as a MutableState, not a delegate, so the body content can set it; the read below
    // drives the Done check and the back handler.
    val savedSelectedBudgetState = remember { mutableStateOf(false) }
    val savedSelectedBudget by savedSelectedBudgetState

    // Back presses are swallowed while the flag is set
    BackHandler(enabled = savedSelectedBudget) {
    }

    // CreateProjectBodyContent returns a function of the scaffold padding, which is called at once
    // here.
    Scaffold(
        topBar = { CreateProjectAppBar(onBack = onBack, showDone = savedSelectedBudget) },
        backgroundColor = colorResource(id = R.color.white),
        content = { paddingValues ->
            CreateProjectBodyContent(
                budgetOptions,
                viewModel,
                context,
                { min, max -> onDone(min.toDouble(), max?.toDouble()) },
                minBudget,
                maxBudget,
                savedSelectedBudgetState
            )(paddingValues)
        }
    )
}

/** The bar of the create-project steps: back, and a check once a choice is saved. */
@Composable
fun CreateProjectAppBar(onBack: () -> Unit, showDone: Boolean) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        },
        actions = {
            if (showDone) Icon(Icons.Filled.Check, contentDescription = null, tint = colorResource(id = R.color.hire_budget_option_check))
        },
        backgroundColor = colorResource(id = R.color.white)
    )
}
