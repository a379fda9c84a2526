package com.telvono.network.jobs.ui.compose

import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a stop indicator as a circle centred on the given offset.
fun SliderTrackDrawer(color : Color) : DrawScope.(Offset) -> Unit={
drawCircle(
color = color,
radius = SliderDefaults.TrackStopIndicatorSize.toPx() / 2f,
center = it
)
}
