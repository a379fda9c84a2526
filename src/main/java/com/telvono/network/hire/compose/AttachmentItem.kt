/*
 * Immutable attachment description; each instance gets a fresh random UUID id unless one is
 * passed.
 */
package com.telvono.network.hire.compose

import android.net.Uri
import java.util.UUID

data class AttachmentItem(
    val id: String = UUID.randomUUID().toString(),
    val displayName: String,
    val mimeType: String,
    val isImage: Boolean,
    val uri: Uri? = null,
)
