package com.telvono.network.settings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.telvono.network.settings.compose.SpacingList

/**
 * The app's Compose theme for the developer screens: the material theme with its defaults.
 */
@Composable
fun BehanceTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/**
 * The spacing tokens list; its back arrow goes back as the system back does.
 */
@Composable
fun SpacingScreen() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    SpacingList(onNavigate = { dispatcher?.onBackPressed() })
}
