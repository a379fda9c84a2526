package com.telvono.network.settings

import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.flow.update

/**
 * Mode 0 updates the extra line spacing, any other mode the multiplier. The state is changed
 * through atomic updates of the view model's state flow.
 */
class FontComparisonSliderListener(
    private val fragment: FontComparisonFragment,
    private val mode: Int,
) : RangeSlider.OnChangeListener {

    override fun onValueChange(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean,
    ) {
        when (mode) {
            0 -> {
                // Only changes made by the user update the state; values set on the slider in code
                // arrive with fromUser false and are ignored, so they are not written back.
                if (fromUser) {
                    fragment.viewModel.mutableUiState.update { it.copy(lineSpacingExtra = value) }
                }
            }
            else -> {
                if (fromUser) {
                    fragment.viewModel.mutableUiState.update { it.copy(lineSpacingMultiplier = value) }
                }
            }
        }
    }
}
