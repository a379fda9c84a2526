/*
 * Renders a scrollable checklist of on-site, hybrid and remote location filters. The checked set
 * is kept in Compose state, seeded from initialCheckedItems. Tapping a row toggles its filter in
 * that set. Each recomposition reports the current set through onChangeCheckedItems, and a back
 * press hands the set to onClose. Checked rows get the primary text colour and a blue check icon.
 */
@file:JvmName("LocationTypeFilterFragmentKt")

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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.telvono.becomponents.compose.AcuminProTypography
import com.telvono.network.jobs.data.LocationTypeFilter

/**
 * Callers receive the checked set in two ways: after every successful composition through
 * onChangeCheckedItems, and on back press through onClose. A click itself calls neither callback
 * directly.
 */
@Composable
fun LocationTypeFilterContent(
    initialCheckedItems: List<LocationTypeFilter>,
    onChangeCheckedItems: (checkedItems: Set<LocationTypeFilter>) -> Unit,
    onClose: (checkedItems: Set<LocationTypeFilter>) -> Unit
) {
    // Keyed on initialCheckedItems, so passing a list that is not equal to the previous one resets
    // the selection and discards the user's toggles. Duplicates in the list collapse into one set
    // entry.
    val checkedItems = remember(initialCheckedItems) {
        mutableStateOf(initialCheckedItems.toSet())
    }
    // SideEffect runs after each successful composition. It fires on first composition with the
    // initial set, and again whenever a toggle changes checkedItems and triggers recomposition.
    SideEffect {
        onChangeCheckedItems(checkedItems.value)
    }
    // The lambda reads checkedItems.value when it is called, so a back press sends the selection
    // as it stands at that moment, not as it was when the lambda was created.
    val onBackPressed = remember(onClose, checkedItems) {
        {
            onClose(checkedItems.value)
        }
    }
    // While this composable is in composition it consumes the back press, so the default back
    // behaviour does not run.
    BackHandler(onBack = onBackPressed)

    val items = listOf(
        LocationTypeFilter.ON_SITE to stringResource(R.string.job_filter_on_site_label),
        LocationTypeFilter.HYBRID to stringResource(R.string.job_filter_hybrid_label),
        LocationTypeFilter.REMOTE to stringResource(R.string.job_filter_remote_label)
    )

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_m),
                vertical = dimensionResource(R.dimen.spacing_m)
            ).fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEach { (filter, label) ->
            val isChecked = filter in checkedItems.value
            // Each row remembers its own interaction source by its position in the fixed
            // three-item list.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            val onItemClick = remember(filter, checkedItems) {
                {
                    // For example, with {REMOTE} checked, tapping Hybrid gives {REMOTE, HYBRID},
                    // and tapping Remote then gives {HYBRID}. Assigning a new set is what triggers
                    // recomposition.
                    checkedItems.value = if (filter in checkedItems.value) {
                        checkedItems.value - filter
                    } else {
                        checkedItems.value + filter
                    }
                }
            }

            // The whole 48dp row is the click target, and the null indication suppresses the
            // ripple.
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp)
                    .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onItemClick
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = if (isChecked) colorResource(R.color.textColorPrimary) else colorResource(
                        R.color.taupe_dark
                    ),
                    style = AcuminProTypography.Body.bodyRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 24dp box is always laid out, so the label width stays the same whether
                    // or not the check icon is shown.
                    if (isChecked) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = colorResource(R.color.be_blue),
                        )
                    }
                }
            }
        }
    }
}
