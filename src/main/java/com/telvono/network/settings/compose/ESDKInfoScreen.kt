/*
 * Lays out the ESDK info screen: a top bar whose click runs onNavigate, above one entry showing
 * the given version.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvono.behance.R

@Composable
fun ESDKInfoScreen(version: String, onNavigate: () -> Unit) {
    Column(
        modifier = Modifier,
    ) {
        SettingsTopBar(
            titleResId = R.string.esdk,
            onClick = onNavigate,
        )
        // Only this inner column scrolls, so the top bar stays fixed.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            SettingsEntry("ESDK Version", version)
        }
    }
}
