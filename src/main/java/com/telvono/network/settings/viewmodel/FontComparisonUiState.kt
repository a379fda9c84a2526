/*
 * Holds one snapshot of the font comparison controls. The defaults give unpadded text with no
 * extra line spacing (extra 0, multiplier 1).
 */
package com.telvono.network.settings.viewmodel

import com.telvono.network.settings.BeDeveloperTypographyType

data class FontComparisonUiState(
    val includeFontPaddingChecked: Boolean = false,
    val includeTextBg: Boolean = false,
    val sampleText: String = "The quick brown fox jumps over the lazy dog.",
    val selectedTypographyType: BeDeveloperTypographyType = BeDeveloperTypographyType.HEADLINE_LARGE,
    val lineSpacingExtra: Float = 0f,
    val lineSpacingMultiplier: Float = 1f
)
