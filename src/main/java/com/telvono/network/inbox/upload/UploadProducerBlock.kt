package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.telvono.network.inbox.data.FileMediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Body of the upload channelFlow: starts an upload for every file that has no upload URL yet,
 * watches until all uploads reach a terminal state and keeps the flow open until the channel closes.
 */
internal suspend fun ProducerScope<UploadStatusEvent>.uploadProducerBlock(
    files: List<FileMediaItem>,
    uploader: DefaultAttachmentUploader,
    resolver: ContentResolver,
    cacheDir: File,
) {
    // Only files without an upload URL are started; files that already have one are still watched
    // until they reach a terminal status.
    files.forEach { item ->
        if (item.uploadUrl.isNullOrEmpty()) {
            uploader.scope.launch(Dispatchers.IO) {
                uploadFileBlock(item, uploader, resolver, cacheDir, this@uploadProducerBlock)
            }
        }
    }
    // Uploads and the watcher run in uploader.scope, so cancelling the flow's producer scope does
    // not cancel them.
    uploader.scope.launch(Dispatchers.Default) { watchUploadTerminal(files, uploader, this@uploadProducerBlock) }
    // Keeps the flow open until the watcher closes the channel or the collector cancels.
    awaitClose()
}
