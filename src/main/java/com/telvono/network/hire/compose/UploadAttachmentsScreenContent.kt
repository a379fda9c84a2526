/*
 * Shows the upload progress screen. It collects the view model's upload items, treats the first
 * incomplete one as active, and stacks previews of placed attachments above a spinner and a
 * current-of-total counter. One LaunchedEffect, keyed on the item list, hands the remembered
 * attachment list, the active item and the live state to UploadAttachmentsPlacementEffect. A
 * second, keyed on the completed and total counts, calls UploadCompletionEffect with the context,
 * the finish callback and a remembered finished flag. Each preview fades and scales in when its
 * uri is first composed.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun UploadAttachmentsScreenContent(
    paddingValues: PaddingValues,
    viewModel: UploadAttachmentsViewModel,
    context: Context,
    onFinished: () -> Unit
) {
    val uiItemsState = viewModel.uploadItems.collectAsState()
    val uiItems by uiItemsState
    // Null when the list is empty or every item is complete; in that case no preview is
    // highlighted.
    val activeItem = uiItems.firstOrNull { !it.isComplete }

    // Filled by the placement effect below; remembered so that placed tiles persist across
    // recompositions.
    val attachments = remember { mutableStateListOf<PlacedAttachment>() }
    // Restarts whenever the collected list changes. The state object is passed as well, so the
    // effect can read the current list rather than only this snapshot.
    LaunchedEffect(uiItems) {
        UploadAttachmentsPlacementEffect(attachments, activeItem, uiItemsState)
    }

    val completed = uiItems.count { it.isComplete }
    val total = uiItems.size
    // Remembered so the flag survives each restart of the completion effect when the counts
    // change.
    val isFinished = remember { mutableStateOf(false) }
    LaunchedEffect(completed, total) {
        UploadCompletionEffect(total, completed, context, onFinished, isFinished, uiItemsState)
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(260.dp),
            contentAlignment = Alignment.Center,
        ) {
            attachments.forEach { attachment ->
                key(attachment.uri) {
                    val isActive = activeItem?.uri == attachment.uri
                    // Cycles shadow depth through 6, 8 and 10 dp by order; for example, order 4
                    // gives 6 + 1 * 2 = 8.
                    val elevation = 6 + (attachment.order % 3) * 2
                    PlacedAttachmentPreview(attachment, isActive, elevation)
                }
            }
        }

        Column(
            modifier = Modifier.padding(top = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = colorResource(com.telvono.behance.sdk.R.color.bsdkGap),
                strokeWidth = 4.dp
            )

            Text(
                text = stringResource(com.telvono.behance.sdk.R.string.bsdk_upload_attachment_uploading) + "...",
                fontSize = 16.sp,
                lineHeight = 21.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(com.telvono.behance.sdk.R.color.bsdkIconHighlight),
                modifier = Modifier.padding(top = 24.dp)
            )
            // Hidden while there are no items, so no 0-of-0 counter appears.
            if (total > 0) {
                // Shows the item in progress as completed + 1, capped at total; for example, 2 of
                // 3 done shows 3, and 3 of 3 done also shows 3.
                val currentIndex = if (completed + 1 > total) total else completed + 1
                Text(
                    text = stringResource(
                        com.telvono.behance.sdk.R.string.bsdk_attach_progress_format,
                        currentIndex,
                        total
                    ),
                    fontSize = 14.sp,
                    lineHeight = 19.sp,
                    fontWeight = FontWeight(590),
                    color = colorResource(com.telvono.behance.sdk.R.color.bsdkTextHighlight),
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}

// Outside the Column's scope, so the plain AnimatedVisibility is the one called.
@Composable
private fun PlacedAttachmentPreview(attachment: PlacedAttachment, isActive: Boolean, elevation: Int) {
    // Starts false and is keyed on uri, so a newly composed attachment begins hidden. The effect
    // then flips it to true after the first composition, which makes AnimatedVisibility play the
    // enter transition instead of showing the tile at once.
    val shouldAnimate = remember(attachment.uri) { mutableStateOf(false) }

    LaunchedEffect(attachment.uri) { shouldAnimate.value = true }

    // The fade and the scale from 85% about the centre run together, each over 260 ms.
    AnimatedVisibility(
        visible = shouldAnimate.value,
        enter = fadeIn(tween(260)) +
                scaleIn(
                    initialScale = 0.85f,
                    animationSpec = tween(260),
                    transformOrigin = TransformOrigin(0.5f, 0.5f)
                )
    ) {
        // Called inside this AnimatedVisibility content, whose scope supplies the extension
        // receiver that AttachmentItemContent needs.
        AttachmentItemContent(
            attachment = attachment,
            isActive = isActive,
            rotation = attachment.rotation,
            offsetX = attachment.x.value,
            offsetY = attachment.y.value,
            elevation = elevation
        )
    }
}
