/*
 * Picks the submit button's text from a state whose value type depends on the variant. Once
 * submission is done it shows the OK label, and otherwise another label.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telvono.network.R
import com.telvono.network.hire.viewmodel.HireFreelanceUiState

class SubmitButtonLabel(
    private val stateSource: State<*>,
    private val variant: Int
) {
    @Composable
    operator fun RowScope.invoke() {
        // Variant 0 and any value other than 1 expect a Boolean in stateSource, and variant 1
        // expects a HireFreelanceUiState. A value of another type fails the cast. Reading value
        // here subscribes the composition, so the label updates when the state changes.
        val label = when (variant) {
            0 -> if (stateSource.value as Boolean) stringResource(R.string.hire_okay_button) else stringResource(2132084397)
            1 -> {
                val state = stateSource.value as HireFreelanceUiState
                if (state.isSubmitted) stringResource(R.string.hire_okay_button) else stringResource(R.string.hire_send_message_action)
            }
            else -> if (stateSource.value as Boolean) stringResource(R.string.hire_okay_button) else stringResource(R.string.hire_send_message_action)
        }
        Text(
            text = label,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp
        )
    }
}
