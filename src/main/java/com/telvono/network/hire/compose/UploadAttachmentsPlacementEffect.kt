/*
 * Syncs the placed list with the upload items: drops entries whose uri left the list, then appends
 * the uploading item once, with a random tilt and offset.
 */
package com.telvono.network.hire.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import kotlin.random.Random

internal fun UploadAttachmentsPlacementEffect(placed: SnapshotStateList<PlacedAttachment>, currentUploading: UploadAttachmentsViewModel.UploadItem?, items: State<List<UploadAttachmentsViewModel.UploadItem>>) {
    placed.removeAll { p -> items.value.none { it.uri == p.uri } }
    val cur = currentUploading
    if (cur != null) {
        val uri = cur.uri
        if (placed.none { p -> p.uri == uri }) {
            val idx = placed.size
            val seed = (uri.hashCode().toLong() xor idx.toLong()) xor System.nanoTime()
            val random = Random(seed)
            // Rotation falls in [-8, 8); the offsets below span -16..16 dp and -12..12 dp, since
            // the bound of nextInt is exclusive.
            val rot = random.nextFloat() * 16f - 8f
            val offX = (random.nextInt(33) - 16).dp
            val offY = (random.nextInt(25) - 12).dp
            placed.add(PlacedAttachment(uri, rot, offX, offY, idx))
        }
    }
}
