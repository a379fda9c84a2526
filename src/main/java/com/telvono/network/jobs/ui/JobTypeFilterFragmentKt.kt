/*
 * Shows a two-option multi-select list of job types and reports the chosen subset.
 * JobTypeFilterContent keeps the selection as a Set in Compose state, seeded from list. On every
 * composition it hands its caller an apply action, and a back press runs the same apply. Both
 * paths go through applyFilter, which narrows the set to FULL_TIME and CONTRACT and passes it to
 * onChange as a list.
 */
@file:JvmName("JobTypeFilterFragmentKt")

package com.telvono.network.jobs.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telvono.becomponents.compose.AcuminProTypography
import com.telvono.network.jobs.data.JobTypeFilter

@Composable
fun JobTypeFilterContent(
    list: List<JobTypeFilter>,
    onApply: (() -> Unit) -> Unit,
    onChange: (List<JobTypeFilter>) -> Unit
) {
    // Keyed on list, so passing a different list resets the state and drops the user's toggles;
    // converting to a Set also removes duplicates, for example [FULL_TIME, FULL_TIME] becomes
    // {FULL_TIME}.
    val selectionState = remember(list) { mutableStateOf(list.toSet()) }

    // Hands the caller the action that applies the current selection
    SideEffect {
        // SideEffect runs after each successful composition, so onApply receives a new lambda
        // every time. That lambda reads selectionState when it is called, not when it was created,
        // so it always applies the latest toggles.
        onApply { applyFilter(onChange, selectionState) }
    }

    // Handle back press interception
    BackHandler {
        // A back press sends the same narrowed selection to onChange as the apply action does.
        applyFilter(onChange, selectionState)
    }

    val paddingHorizontal = dimensionResource(R.dimen.be_padding)
    val paddingVertical = dimensionResource(R.dimen.be_padding)

    // This list fixes the display order and shows only these two types. A type outside it that is
    // seeded from list stays in the state but is never drawn, and applyFilter drops it.
    val items = listOf(
        JobTypeFilter.FULL_TIME to stringResource(R.string.be_full_time),
        JobTypeFilter.CONTRACT to stringResource(R.string.contract)
    )

    Column(
        modifier = Modifier
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { (type, label) ->
            val isSelected = selectionState.value.contains(type)
            // Remembered by its position in the forEach; that position stays stable because the
            // item list is fixed.
            val interactionSource = remember { MutableInteractionSource() }

            Row(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // The code assigns a new Set instead of changing the old one, so Compose
                        // sees the change and recomposes. For example, tapping CONTRACT on
                        // {FULL_TIME} gives {FULL_TIME, CONTRACT}, and tapping FULL_TIME then
                        // gives {CONTRACT}.
                        selectionState.value = if (type in selectionState.value) {
                            selectionState.value - type
                        } else {
                            selectionState.value + type
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = colorResource(if (isSelected) R.color.black else R.color.xdDarkTextLabel),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AcuminProTypography.Body.bodyRegular
                )
                // The fixed 24dp box keeps the label's width the same whether or not the check
                // icon is shown.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (isSelected) {
                        Icon(
                            painter = painterResource(R.drawable.be_check_blue_icon),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = colorResource(R.color.sendButtonCtaBlue)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns the current selection into the list handed to the callback; the callback parameter is
 * named onApply here but receives the onChange passed to JobTypeFilterContent.
 */
fun applyFilter(
    onApply: (List<JobTypeFilter>) -> Unit,
    selectionState: MutableState<Set<JobTypeFilter>>
) {
    val jobTypeFilter = setOf(JobTypeFilter.FULL_TIME, JobTypeFilter.CONTRACT)
    // intersect keeps the order of selectionState's set and drops any other type. An empty
    // selection sends an empty list.
    val selectedJobTypesFront = selectionState.value.intersect(jobTypeFilter)
    onApply.invoke(selectedJobTypesFront.toList())
}
