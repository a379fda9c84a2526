package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.telvono.network.inbox.data.FileMediaItem
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Emits UploadStatusEvent values as the items upload; callers collect the Flow to follow
 * progress.
 */
interface AttachmentUploader {
  fun uploadAttachments(items: List<FileMediaItem>, contentResolver: ContentResolver, directory: File): Flow<UploadStatusEvent>
}
