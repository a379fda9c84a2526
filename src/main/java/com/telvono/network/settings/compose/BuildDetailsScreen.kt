/*
 * Shows build details as label and value rows under a top bar that calls onNavigate, with one
 * SettingsEntry per map entry using the key as label and the value as its text.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BuildDetailsScreen(
    buildDetailsMap: Map<String, String>,
    onNavigate: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title string resource of the top bar
        SettingsTopBar(2132083837, onNavigate)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Row order is the map's iteration order, and an empty map shows only the top bar.
            for (entry in buildDetailsMap) {
                SettingsEntry(label = entry.key, value = entry.value)
            }
        }
    }
}
