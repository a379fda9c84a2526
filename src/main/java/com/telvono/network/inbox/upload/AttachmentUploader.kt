package com.telvono.network.inbox.upload

import android.content.ContentResolver
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Emits AttachmentUploadStatus values as the items upload; callers collect the Flow to follow
 * progress.
 */
interface AttachmentUploader {
  fun uploadAttachments(items: List<MessagingSourceFileMediaItem>, contentResolver: ContentResolver, directory: File): Flow<AttachmentUploadStatus>
}
