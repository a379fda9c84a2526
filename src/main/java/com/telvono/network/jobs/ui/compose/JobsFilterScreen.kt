/*
 * Builds the jobs filter screen in Jetpack Compose: a scrollable column of filter rows picked by
 * tab, above a bar with two action buttons that stays at the bottom. The screen keeps no filter
 * state of its own. Every edit goes out through onFilterChange, so the rows and the slider show
 * only what the caller passes back in as the next JobsFilter. Rows that open another picker only
 * call their click lambdas, while the freelancer budget slider writes new budgetMin and budgetMax
 * values itself. The bar enables its buttons only while the filter differs from a JobsFilter built
 * from the tab alone.
 */
package com.telvono.network.jobs.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.telvono.becomponents.compose.AcuminProTypography
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import com.telvono.network.jobs.data.formatLabel
import com.telvono.network.jobs.data.formatNumber
import com.telvono.network.jobs.data.jobLabels
import com.telvono.network.jobs.data.locationTypeLabel

// Discrete budget steps used by the RangeSlider (index → value).
private val budgetSteps = listOf(5, 100, 500, 1000, 2500, 5000, 10000)

// Slider position after the last budget step; it stands for "no upper budget limit".
private const val NO_MAX_BUDGET_INDEX = 7

/**
 * Draws the budget header and a RangeSlider over index positions 0..7, where 0..6 map to
 * budgetSteps and 7 means no maximum. Money values in the filter are snapped to indices for
 * display, and slider moves are turned back into step values. Because onValueChange only calls
 * onFilterChange, the thumbs move only when the caller recomposes with the new filter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BudgetFilterRow(
    filter: JobsFilter,
    onFilterChange: (JobsFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    val steps = budgetSteps
    // Snaps budgetMin up to the first step not below it, so 750 gives index 3 (1000) and 100 gives
    // index 1. Null gives index 0, and so does a value above 10000, which matches no step.
    val minIndex = filter.budgetMin?.let { min ->
        steps.indexOfFirst { it >= min }.takeIf { it >= 0 } ?: 0
    } ?: 0
    // Snaps budgetMax the same way, so 3000 gives index 5 (5000). A value above 10000 falls to the
    // last step, index 6, and null puts the end thumb at the no-max position 7.
    val maxIndex = filter.budgetMax?.let { max ->
        steps.indexOfFirst { it >= max }.takeIf { it >= 0 } ?: (steps.size - 1)
    } ?: NO_MAX_BUDGET_INDEX
    // Keeps the end thumb at index 1 or later and never before the start thumb. A budgetMax of 5
    // (index 0) shows at index 1, and a min index of 4 with a max index of 2 shows as 4..4.
    val sliderEnd = maxIndex.coerceAtLeast(1).coerceAtLeast(minIndex)
    // The label uses the raw budgetMin, defaulting to 5, but the snapped maximum, so budgetMin 750
    // with budgetMax 3000 reads with the numbers 750 and 5000.
    val currentMin = filter.budgetMin ?: steps.first()
    val currentMax = if (sliderEnd == NO_MAX_BUDGET_INDEX) null else steps[sliderEnd]

    // Non-null exactly when currentMax is null, so the else branch below only runs with a non-null
    // currentMax and its !! cannot fail.
    val noMaxLabel = stringResource(R.string.more).takeIf { currentMax == null }
    // In each template the first dollar sign is a literal character, which puts a dollar sign
    // before the formatted number.
    val rangeText = if (noMaxLabel != null) {
        "$${formatNumber(currentMin)} - $noMaxLabel"
    } else {
        "$${formatNumber(currentMin)} - $${formatNumber(currentMax!!)}"
    }
    // A budgetMax of exactly 5 shows at index 1 because of sliderEnd, so this rewrites it to 100
    // to make the filter match the slider. Keyed on budgetMax, it runs again only when that value
    // changes. Other values below 5 also snap to index 0 but are left as they are.
    LaunchedEffect(filter.budgetMax) {
        if (filter.budgetMax == 5) {
            onFilterChange(filter.copy(budgetMax = 100))
        }
    }

    val thumbColor = colorResource(id = R.color.global_primary_5)
    val inactiveTrackColor = colorResource(id = R.color.dark_bg)
    val tickColor = colorResource(id = R.color.colorAccent)
    // Active and inactive ticks share tickColor, and the active track takes the thumb color.
    val sliderColors = SliderDefaults.colors(
        thumbColor = thumbColor,
        activeTrackColor = thumbColor,
        activeTickColor = tickColor,
        inactiveTrackColor = inactiveTrackColor,
        inactiveTickColor = tickColor
    )

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_xlarge)).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_standard)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.v3_ic_budget),
                    contentDescription = null,
                    tint = colorResource(id = R.color.colorPrimary)
                )
                Text(
                    text = stringResource(R.string.filter_budget),
                    color = colorResource(id = R.color.text_primary_on_surface),
                    style = AcuminProTypography.Body.bodySemibold
                )
            }

            Text(
                text = rangeText,
                color = colorResource(id = R.color.text_primary_on_surface),
                style = AcuminProTypography.Body.bodyRegular
            )
        }

        // steps = 6 gives eight stop positions across 0..7, one per index. Dragging to 2..7 writes
        // budgetMin 500 and budgetMax null. The start index is capped at 6 because the start thumb
        // can also reach 7, which has no step, and that case writes budgetMin 10000. budgetMin is
        // always written as a step value, so any drag leaves it non-null, 5 at index 0.
        RangeSlider(
            value = minIndex.toFloat()..sliderEnd.toFloat(),
            onValueChange = { range ->
                val endIndex = range.endInclusive.toInt()
                onFilterChange(
                    filter.copy(
                        budgetMin = steps[range.start.toInt().coerceAtMost(steps.size - 1)],
                        budgetMax = if (endIndex >= NO_MAX_BUDGET_INDEX) null
                        else steps[endIndex]
                    )
                )
            },
            valueRange = 0f..NO_MAX_BUDGET_INDEX.toFloat(),
            steps = 6,
            colors = sliderColors,
            track = { rangeSliderState ->
                SliderDefaults.Track(
                    rangeSliderState = rangeSliderState,
                    colors = sliderColors,
                    drawTick = { offset, _ ->
                        with(SliderDefaults) {
                            // Draws a stop indicator at each tick offset through drawTick, using
                            // the library TickSize and tickColor.
                            drawStopIndicator(offset = offset, size = TickSize, color = tickColor)
                        }
                    }
                )
            },
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_standard))
        )
    }
}

/**
 * One tappable line with an icon and label on the left and a value and chevron on the right. The
 * indication is null and the interaction source is the row's own, so taps show no ripple. selected
 * changes only the layout. When true, the label keeps its full width and the value takes the rest,
 * cut to one line with an ellipsis. When false, the label side may shrink and the value shows on
 * as many lines as it needs.
 */
@Composable
private fun FilterChoiceRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    iconRes: Int?,
    selected: Boolean = false
) {
    // Row Start
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(vertical = dimensionResource(R.dimen.padding_compact))
                    .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) caps the label side at the space the value side leaves, without
        // stretching it when the label is short.
        Row(
                modifier = (if (selected) Modifier else Modifier.weight(1f, fill = false))
                        .fillMaxHeight()
                        .padding(end = dimensionResource(R.dimen.padding_small)),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Rows with a null iconRes start straight with the label.
            if (iconRes != null) {
                Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_standard)),
                        tint = colorResource(R.color.colorPrimary)
                )
            }
            // Label
            Text(
                    text = label,
                    color = colorResource(R.color.text_primary_on_surface),
                    style = AcuminProTypography.Body.bodySemibold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxHeight().wrapContentHeight(Alignment.CenterVertically)
            )
        }
        // Value Start
        Row(
                modifier = (if (selected) Modifier.weight(1f) else Modifier).fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // When selected, weight(1f) makes this text fill the value row up to the chevron, so a
            // long joined value is cut at its end while shorter ones stay right-aligned.
            Text(
                    text = value,
                    color = colorResource(R.color.text_neutral_3_on_surface),
                    style = AcuminProTypography.Body.bodyRegular.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                    ),
                    textAlign = TextAlign.End,
                    maxLines = if (selected) 1 else Int.MAX_VALUE,
                    overflow = if (selected) TextOverflow.Ellipsis else TextOverflow.Visible,
                    modifier = (if (selected) Modifier.weight(1f) else Modifier)
                            .fillMaxHeight()
                            .wrapContentHeight(Alignment.CenterVertically)
            )
            // Chevron
            Icon(
                    painter = painterResource(R.drawable.v3_ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_medium)),
                    tint = colorResource(R.color.text_tertiary_on_surface)
            )
        }
    }
}

/**
 * Freelancer tab content. A categories row only calls onCategoriesClick, and below it the budget
 * slider is the only control on this screen that edits the filter itself.
 */
@Composable
private fun FreelancerFilters(
    filter: JobsFilter,
    onFilterChange: (JobsFilter) -> Unit,
    onCategoriesClick: () -> Unit
) {
    Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_standard))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_xlarge))
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)).fillMaxWidth())
        FilterChoiceRow(
                label = stringResource(R.string.filter_categories),
                value = filter.categories.joinToString(", ") { formatLabel(it) },
                iconRes = R.drawable.v3_ic_category_jobs,
                selected = true,
                onClick = onCategoriesClick
        )

        BudgetFilterRow(
                filter = filter,
                onFilterChange = onFilterChange
        )
    }
}

/**
 * Full-time tab content. Four picker rows each show the current choices joined with ", " and call
 * their own click lambda, and none of them edits the filter here. Categories and job type use the
 * one-line ellipsized layout, while location type and location wrap.
 */
@Composable
private fun FullTimeFilters(
    filter: JobsFilter,
    onFilterChange: (JobsFilter) -> Unit,
    onCategoriesClick: () -> Unit,
    onLocationClick: () -> Unit,
    onJobTypeClick: () -> Unit,
    onLocationTypeClick: () -> Unit
) {
    // jobLabels and locationTypeLabel take a Context, which is read here once for both rows.
    val context = LocalContext.current
    Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_standard))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_xlarge))
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)).fillMaxWidth())
        FilterChoiceRow(
                label = stringResource(R.string.filter_categories),
                value = filter.categories.joinToString(", ") { formatLabel(it) },
                iconRes = R.drawable.v3_ic_category_jobs,
                selected = true,
                onClick = onCategoriesClick
        )
        FilterChoiceRow(
                label = stringResource(R.string.filter_job_type),
                value = filter.jobTypes.joinToString(", ") { jobLabels(context, it) },
                onClick = onJobTypeClick,
                iconRes = R.drawable.v3_ic_briefcase,
                selected = true
        )
        FilterChoiceRow(
                label = stringResource(R.string.filter_location_type),
                value = filter.locationTypes.joinToString(", ") { locationTypeLabel(context, it) },
                onClick = onLocationTypeClick,
                iconRes = R.drawable.v3_ic_location_type
        )
        // An unset location shows an empty value, which leaves only the chevron on the right.
        FilterChoiceRow(
                label = stringResource(R.string.filter_location),
                value = filter.location?.displayName ?: "",
                onClick = onLocationClick,
                iconRes = R.drawable.v3_ic_location
        )
    }
}

/**
 * Button for the bottom bar with a fixed 48dp height, no elevation and rounded corners. The
 * disabled state uses the primary-button disabled colors whatever container and content colors are
 * passed in.
 */
@Composable
private fun FilterButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke? = null
) {
    Button(
            onClick = onClick,
            modifier = modifier
                .padding(vertical = 0.dp)
                .height(48.dp),
            enabled = enabled,
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                    backgroundColor = containerColor,
                    contentColor = contentColor,
                    disabledBackgroundColor = colorResource(R.color.btn_primary_disabled_bg),
                    disabledContentColor = colorResource(R.color.btn_primary_disabled_text)
            ),
            border = border,
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_md))
    ) {
        Text(text = label)
    }
}

/**
 * Public entry point: filter and tab come in, and every change and navigation goes out through the
 * lambdas. onFilterChange reaches only the slider in the freelancer content.
 */
@Composable
fun JobsFilterScreen(
    filter: JobsFilter,
    tab: JobsFilterTab,
    onFilterChange: (JobsFilter) -> Unit,
    onCategoriesClick: () -> Unit,
    onLocationClick: () -> Unit,
    onJobTypeClick: () -> Unit,
    onLocationTypeClick: () -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
    onBack: (() -> Unit)?
) {
    val scrollState = rememberScrollState()
    // BackHandler is composed only when onBack is given. With null, this screen does not catch the
    // back press and it goes to whatever other handler exists.
    if (onBack != null) {
        BackHandler {
            onBack()
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column the height left after the button bar, so the rows scroll
        // when they overflow while the bar stays at the bottom.
        Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
        ) {
            when (tab) {
                JobsFilterTab.FULLTIME -> FullTimeFilters(
                        filter = filter,
                        onFilterChange = onFilterChange,
                        onCategoriesClick = onCategoriesClick,
                        onLocationClick = onLocationClick,
                        onJobTypeClick = onJobTypeClick,
                        onLocationTypeClick = onLocationTypeClick
                )

                JobsFilterTab.FREELANCER -> FreelancerFilters(
                        filter = filter,
                        onFilterChange = onFilterChange,
                        onCategoriesClick = onCategoriesClick
                )
            }
        }

        // Uses JobsFilter's equality against a filter built from the tab alone. While they are
        // equal, both buttons below are disabled.
        val hasChanges = filter != JobsFilter(tab)
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.bg_primary_on_surface), RectangleShape)
                    .padding(
                            horizontal = dimensionResource(R.dimen.padding_standard),
                            vertical = dimensionResource(R.dimen.padding_small)
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
        ) {
            // Outlined with a 1dp border and wired to onReset. weight(1f) on both buttons splits
            // the bar's width equally.
            FilterButton(
                    label = stringResource(R.string.btn_secondary_label),
                    onClick = onReset,
                    containerColor = colorResource(R.color.btn_secondary_bg),
                    contentColor = colorResource(R.color.btn_secondary_text),
                    border = BorderStroke(1.dp, colorResource(R.color.btn_secondary_border)),
                    enabled = hasChanges,
                    modifier = Modifier.weight(1f)
            )
            // Filled button wired to onApply, sharing the same hasChanges gate as the one beside
            // it.
            FilterButton(
                    label = stringResource(R.string.btn_primary_label),
                    onClick = onApply,
                    containerColor = colorResource(R.color.btn_primary_bg),
                    contentColor = colorResource(R.color.btn_primary_text),
                    enabled = hasChanges,
                    modifier = Modifier.weight(1f)
            )
        }
    }
}
