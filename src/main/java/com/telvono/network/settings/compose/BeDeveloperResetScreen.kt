/*
 * Draws a developer page with a top bar that calls onNavigate, then three tappable text rows, each
 * forwarding a tap to its own reset callback. The composable keeps no state of its own, so every
 * action is handed back to the caller through these four lambdas.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DeveloperResetScreen(
    onNavigate: () -> Unit,
    onResetWhatsNew: () -> Unit,
    onResetNotificationPrimer: () -> Unit,
    onResetPaymentTooltip: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title string resource of the top bar
        SettingsTopBar(titleResId = 2132085199, onClick = onNavigate)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are stacked top to bottom in the order written here, and their labels are
            // literal text rather than string resources, so moving a call moves the row on screen.
            SettingsClickableText(text = "Reset What's New", onClick = { onResetWhatsNew() })

            SettingsClickableText(
                text = "Reset Notification Primer",
                onClick = { onResetNotificationPrimer() }
            )

            SettingsClickableText(
                text = "Reset Payment Tooltip",
                onClick = { onResetPaymentTooltip() }
            )
        }
    }
}
