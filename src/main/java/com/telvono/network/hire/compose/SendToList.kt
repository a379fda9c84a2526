/*
 * Two LabeledValueRow entries in a horizontally padded column, both filled from
 * HireFreelanceUiState. The first row shows behanceUser's displayName, and the second shows the
 * selected brief's title. Both fall back to an empty string when the user or the brief is null.
 * Each tap goes to its own callback.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvono.network.R
import com.telvono.network.hire.compose.components.LabeledValueRow
import com.telvono.network.hire.viewmodel.HireFreelanceUiState

/**
 * The freelance inquiry's recipient and brief rows: the recipient opens the selected brief's
 * details, the brief row picks a brief.
 */
@Composable
fun SendToList(uiState: HireFreelanceUiState, onThreadClick: () -> Unit, onBriefsClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        LabeledValueRow(
            label = stringResource(R.string.hire_send_message_action),
            value = uiState.behanceUser?.displayName.orEmpty(),
            showChevron = uiState.selectedBrief != null,
            onClick = onThreadClick
        )
        // showChevron is left at its default of true, so this row always shows the chevron, even
        // when its value is empty.
        LabeledValueRow(
            label = stringResource(R.string.hire_preferenced_creative_title_field_hint),
            value = uiState.selectedBrief?.title.orEmpty(),
            onClick = onBriefsClick
        )
    }
}
