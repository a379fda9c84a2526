/*
 * Shows a settings screen made of a top bar followed by one label and value entry for each pair in
 * the supplied map.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun UserDetailsScreen(
    onNavigate: () -> Unit,
    userDetailsMap: Map<String, String>
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The top bar shows the user details title and calls onNavigate when it is used.
        SettingsTopBar(R.string.user_details_settings_title, onNavigate)

        // One entry per label/value pair, in the map's iteration order
        Column(modifier = Modifier) {
            // An empty map leaves only the top bar. The map's keys are unique, so no label
            // repeats.
            userDetailsMap.forEach { (label, value) ->
                SettingsEntry(
                    label = label,
                    value = value
                )
            }
        }
    }
}
