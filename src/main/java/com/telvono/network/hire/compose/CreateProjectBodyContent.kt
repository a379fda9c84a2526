/*
 * Draws one of two create-project bodies, chosen by which public constructor built the instance.
 * Both constructors pass into a private one that stores their arguments in untyped slots along
 * with a mode number, and invoke casts the slots back according to that mode. The budget body
 * lists ranges as selectable rows. Tapping a row updates the view model, logs an analytics event,
 * marks the budget as chosen and forwards the bounds. The hiring-for body shows Personal and
 * Company options and, while Company is chosen, two text fields whose edits also clear their error
 * flags.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel

/**
 * Body of the create-project screens: mode 0 lists the budget ranges, any other mode shows the
 * hiring-for options and, for a company, its name and website fields.
 */
internal class CreateProjectBodyContent private constructor(
    private val mode: Int,
    private val context: Context,
    private val hiringForState: MutableState<*>,
    private val viewModel: CreateProjectViewModel,
    private val primaryInput: Any?,
    private val secondaryInput: Any?,
    private val firstState: Any?,
    private val secondState: Any?
) {
    /**
     * Hiring-for form: sets mode 1 and puts companyName, showCompanyNameError, companyWebsiteURL
     * and showCompanyWebsiteURLInputError into primaryInput, secondaryInput, firstState and
     * secondState, in that order. Invoke reads them back in the same order, so this placement and
     * the casts in invoke must change together.
     */
    constructor(
        context: Context,
        hiringForState: MutableState<CreateProjectViewModel.HiringFor>,
        viewModel: CreateProjectViewModel,
        companyName: MutableState<String>,
        showCompanyNameError: MutableState<Boolean>,
        companyWebsiteURL: MutableState<String>,
        showCompanyWebsiteURLInputError: MutableState<Boolean>
    ) : this(
        1,
        context,
        hiringForState,
        viewModel,
        companyName,
        showCompanyNameError,
        companyWebsiteURL,
        showCompanyWebsiteURLInputError
    )

    /**
     * Budget form: sets mode 0 and puts budgetSelectedState in the hiringForState slot. It then
     * puts budgetRanges, onBudgetRangeSelected, selectedMinBudget and selectedMaxBudget into the
     * four generic slots. The casts in the mode 0 branch of invoke depend on this exact placement.
     */
    constructor(
        budgetRanges: List<BudgetRange>,
        viewModel: CreateProjectViewModel,
        context: Context,
        onBudgetRangeSelected: (Int, Int?) -> Unit,
        selectedMinBudget: State<Int>,
        selectedMaxBudget: State<Int?>,
        budgetSelectedState: MutableState<Boolean>
    ) : this(
        0,
        context,
        budgetSelectedState,
        viewModel,
        budgetRanges,
        onBudgetRangeSelected,
        selectedMinBudget,
        selectedMaxBudget
    )

    /**
     * The generic casts below are unchecked, so a slot holding a state of the wrong element type
     * is only caught where its value is used. In both modes the padding is applied to the outer
     * column.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        if (mode == 0) {
            // In this mode the first two slots hold the range list and the selection callback.
            val budgetRanges = primaryInput as List<BudgetRange>
            val onBudgetRangeSelected = secondaryInput as (Int, Int?) -> Unit
            // This slot holds a MutableState<Int>. It is read as State<Number> and compared
            // through toInt() against range.min.
            val selectedMinBudget = firstState as State<Number>
            val selectedMaxBudget = secondState as State<Int?>
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(28.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A row is selected only when range.min and range.max both equal the current states. A
                // null range.max matches only a null selectedMaxBudget.
                budgetRanges.forEach { range ->
                    val selected = range.min == selectedMinBudget.value.toInt() && range.max == selectedMaxBudget.value
                    // Example: a range with min 500 and max 1000 shows as selected while the
                    // states hold 500 and 1000. The click writes both bounds into the view model
                    // before logging the tap. It then sets the hiringForState slot, which in this
                    // mode holds budgetSelectedState, to true. Only after that does it pass the
                    // bounds to the callback.
                    BudgetOptionRow(
                        text = range.label,
                        selected = selected,
                        onClick = {
                            viewModel.minBudget.value = range.min
                            viewModel.maxBudget.value = range.max
                            HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_BUDGET_RANGE)
                            (hiringForState as MutableState<Boolean>).value = true
                            onBudgetRangeSelected(range.min, range.max)
                        }
                    )
                }
            }
        } else {
            // In this mode the four slots hold, in order, the company name, its error flag, the
            // website URL and its error flag. All four are MutableStates owned by the caller.
            val companyName = primaryInput as MutableState<String>
            val showCompanyNameError = secondaryInput as MutableState<Boolean>
            val companyWebsiteURL = firstState as MutableState<String>
            val showCompanyWebsiteURLInputError = secondState as MutableState<Boolean>
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An option is selected when the current value has the matching HiringFor type.
                // Its click handler is a HiringForSelectAction built with index 0 for Personal and
                // 1 for Company. The action is remembered keyed on context, so a new one is
                // created only when context changes.
                HiringForOption(
                    text = stringResource(CreateProjectViewModel.HiringFor.Personal.labelRes),
                    selected = hiringForState.value is CreateProjectViewModel.HiringFor.Personal,
                    onClick = remember(context) { HiringForSelectAction(context, hiringForState, 0) as () -> Unit }
                )
                Spacer(modifier = Modifier.height(16.dp))
                HiringForOption(
                    text = stringResource(CreateProjectViewModel.HiringFor.Company.labelRes),
                    selected = hiringForState.value is CreateProjectViewModel.HiringFor.Company,
                    onClick = remember(context) { HiringForSelectAction(context, hiringForState, 1) as () -> Unit }
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The company fields are in composition only while Company is chosen.
                    // Switching to Personal removes them, but the text and error states belong to
                    // the caller and keep their values until Company is picked again.
                    if (hiringForState.value is CreateProjectViewModel.HiringFor.Company) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The change handler is remembered keyed on viewModel and writes
                            // directly into the caller's companyName state.
                            OutlinedTextField(
                                value = companyName.value,
                                onValueChange = remember(viewModel) {
                                    { value: String ->
                                        companyName.value = value
                                        // Any edit clears the name error, so it shows only until
                                        // the user next types.
                                        showCompanyNameError.value = false
                                    }
                                },
                                label = { Text(stringResource(R.string.hiring_for_company)) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                                textStyle = TextStyle(fontSize = 16.sp),
                                isError = showCompanyNameError.value,
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    cursorColor = colorResource(2131099877),
                                    focusedBorderColor = colorResource(2131099923),
                                    unfocusedBorderColor = colorResource(2131099962),
                                    errorBorderColor = colorResource(2131099963),
                                    focusedLabelColor = colorResource(2131099973),
                                    textColor = colorResource(2131099970)
                                ),
                            )
                            OutlinedTextField(
                                value = companyWebsiteURL.value,
                                onValueChange = remember(viewModel) {
                                    { value: String ->
                                        companyWebsiteURL.value = value
                                        // An edit to the website hides the URL error in the same
                                        // way; AttachmentsLabel receives that same error state for
                                        // the label.
                                        showCompanyWebsiteURLInputError.value = false
                                    }
                                },
                                label = { AttachmentsLabel(showCompanyWebsiteURLInputError) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                textStyle = TextStyle(fontSize = 16.sp),
                                isError = showCompanyWebsiteURLInputError.value,
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    cursorColor = colorResource(2131099877),
                                    focusedBorderColor = colorResource(2131099923),
                                    unfocusedBorderColor = colorResource(2131099962),
                                    errorBorderColor = colorResource(2131099963),
                                    focusedLabelColor = colorResource(2131099973),
                                    textColor = colorResource(2131099970)
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
