/*
 * Holds a feature flag's name and whether it is enabled.
 */
package com.telvono.network.settings.compose

data class FeatureFlagUiModel(
    val name: String,
    val isEnabled: Boolean
)
