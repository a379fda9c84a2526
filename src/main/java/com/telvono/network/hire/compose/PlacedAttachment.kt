package com.telvono.network.hire.compose

import android.net.Uri
import androidx.compose.ui.unit.Dp

/** An attachment's [uri] with its [rotation], position ([x], [y]) and [order]. */
internal data class PlacedAttachment(
    val uri: Uri,
    val rotation: Float,
    val x: Dp,
    val y: Dp,
    val order: Int,
)
