/*
 * Builds the track-drawing lambda for a Material3 range slider. It draws the default enabled track
 * with the given colors, and replaces the stop indicators with circles in trackColor, remembered
 * per color so recomposition reuses the drawer.
 */
package com.telvono.network.jobs.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
fun RangeSliderContent(colors: SliderColors, trackColor: Color): @Composable (rangeSliderState: RangeSliderState) -> Unit = { rangeSliderState ->
SliderDefaults.Track(
  rangeSliderState = rangeSliderState,
  enabled = true,
  colors = colors,
  drawStopIndicator = remember(trackColor) { SliderTrackDrawer(trackColor) },
  )
}
