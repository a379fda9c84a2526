/*
 * Picks one upload path for a file and launches it on the uploader's IO scope, reporting status
 * through an UploadStatusEmitFunction tied to the producer scope.
 */
package com.telvono.network.inbox.upload

import android.content.ContentResolver
import android.util.Log
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.util.FileUploadUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Per-file upload dispatch: multipart upload, or single-part upload for files below the size limit.
 */
internal suspend fun CoroutineScope.uploadFileBlock(
    item: FileMediaItem,
    uploader: DefaultAttachmentUploader,
    resolver: ContentResolver,
    cacheDir: File,
    scope: ProducerScope<UploadStatusEvent>,
) {
    Log.d("AttachmentUploader", "start file name=${item.fileName} size=${item.fileSize} mime=${item.mimeTypeFull}")
    // Multipart wins first; otherwise only a fileSize below 10_000_000 gets a single-part upload,
    // and larger files start nothing and emit no status.
    if (FileUploadUtil.requiresMultiPartUpload(item)) {
        val status = UploadStatusEmitFunction(scope)
        // Launched on uploader.scope, not the receiver, so this returns at once and the job is not
        // a child of the caller's scope.
        uploader.scope.launch(Dispatchers.IO) {
            uploader.blockInitializeMultiPartUpload(item, status, resolver, cacheDir)
        }
    } else if (item.fileSize < 10_000_000) {
        uploader.scope.launch(Dispatchers.IO) {
            RequestSinglePartUploadUrlAction(uploader, item, UploadStatusEmitFunction(scope), resolver).run()
        }
    }
}
