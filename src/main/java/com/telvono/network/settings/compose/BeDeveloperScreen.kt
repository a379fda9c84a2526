/*
 * Lists developer options from a map under a top bar that calls onNavigate, with one tappable text
 * row per entry. Only each entry's value is shown, but the whole entry, key included, goes back
 * through onItemClick, so the caller can tell rows apart by key.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DeveloperScreen(
    onNavigate: () -> Unit,
    developerItems: Map<String, String>,
    onItemClick: (Map.Entry<String, String>) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title string resource of the top bar
        SettingsTopBar(titleResId = 2132083378, onClick = onNavigate)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the map's own iteration order, and an empty map leaves only the top bar.
            for (itemEntry in developerItems) {
                SettingsClickableText(
                    text = itemEntry.value,
                    onClick = {
                        onItemClick(itemEntry)
                    }
                )
            }
        }
    }
}
