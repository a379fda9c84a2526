/*
 * Delegates straight to confirmBlockMonitorURL with the same file item and status callback and
 * adds no behaviour of its own.
 */
package com.telvono.network.inbox.upload

import com.telvono.network.inbox.data.FileMediaItem

internal suspend fun DefaultAttachmentUploader.resumeConfirmBlockMonitorURL(
    fileMediaItem: FileMediaItem,
    emitStatus: (fileMediaItem: FileMediaItem, status: UploadStatusValue, statusMessage: String?, statusCode: Int?) -> Unit
) = confirmBlockMonitorURL(fileMediaItem,emitStatus)
