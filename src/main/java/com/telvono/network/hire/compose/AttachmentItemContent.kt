/*
 * Draws one placed attachment as a 260 dp preview tile. Its stacking height comes from its order,
 * and the active tile is lifted above the rest. The tile is then rotated, offset, shadowed and
 * clipped to rounded corners, in that modifier order. Because it extends AnimatedVisibilityScope,
 * it can only be called from inside AnimatedVisibility content.
 */
package com.telvono.network.hire.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
internal fun AnimatedVisibilityScope.AttachmentItemContent(
    attachment: PlacedAttachment,
    isActive: Boolean,
    rotation: Float,
    offsetX: Float,
    offsetY: Float,
    elevation: Int
) {
    val baseOrder = attachment.order
    // Adding 1000 puts the active tile above any tile whose order is below 1000; for example,
    // order 2 when active gives zIndex 1002, above an inactive order 5.
    val activeBoost = if (isActive) 1000 else 0

    UploadAttachmentPreview(
        uri = attachment.uri,
        modifier = Modifier
            .zIndex((baseOrder + activeBoost).toFloat())
            .size(260.dp)
            .graphicsLayer(rotationZ = rotation)
            .offset(x = offsetX.dp, y = offsetY.dp)
            .shadow(
                elevation = elevation.dp,
                shape = RoundedCornerShape(4.dp)
            )
            .clip(RoundedCornerShape(4.dp))
    )
}
