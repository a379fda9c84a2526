/*
 * Reads the setup mutation's response and either ends the upload with a status or prepares the
 * chunks. GraphQL errors, a null payload and a payload without links each emit their own failure
 * status. Otherwise the server's path, content length, block size and links are stored on the file
 * item, success is emitted, the chunk count is derived, and CreateFileChunksAction runs with a
 * BlockUploadAction as its callback. blockUploadPutRequests later reads the
 * blockMultiPartUploadData and chunk info set here.
 */
package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.upload.UploadStatusValue.MULTI_PART_INITIAL_GQL_FAILED
import com.telvono.network.inbox.upload.UploadStatusValue.MULTI_PART_INITIAL_GQL_NULL_RESPONSE
import com.telvono.network.inbox.upload.UploadStatusValue.MULTI_PART_INITIAL_GQL_SUCCESS
import com.telvono.network.inbox.upload.UploadStatusValue.MULTI_PART_SOURCE_BLOCK_INITIALIZE_NULL
import java.io.File

internal fun DefaultAttachmentUploader.handleBlockInitializeResponse(
    response: ApolloResponse<SourceFileInitializeBlockUploadMutation.Data>,
    fileMediaItem: FileMediaItem,
    emitStatus: (fileMediaItem: FileMediaItem, status: UploadStatusValue, statusMessage: String?, statusCode: Int?) -> Unit,
    contentResolver: ContentResolver,
    tempAttachmentFile: File
) {
    if (response.hasErrors()) {
        // Apollo's hasErrors() is true only for a non-empty error list, so index 0 exists; only
        // the first error's message is forwarded.
        val generalErrors = response.errors?.get(0)

        val message = generalErrors?.message

        emitStatus(
            fileMediaItem,
            MULTI_PART_INITIAL_GQL_FAILED,
            message,
            null
        )

        return
    }

    val data = response.data?.sourceFileInitializeBlockUpload

    when (data) {

        null -> {
            emitStatus(
                fileMediaItem,
                MULTI_PART_SOURCE_BLOCK_INITIALIZE_NULL,
                null,
                null
            )
            return
        }

        else -> if (data.links != null) {
            // Server-reported content length and block size are converted to Int and kept with the
            // file's MIME type for the PUT requests.
            fileMediaItem.blockMultiPartUploadData = BlockMultiPartUploadData(
                data.path,
                fileMediaItem.mimeTypeFull,
                data.contentLength.toInt(),
                data.blockSize.toInt(),
                data.links!!
            )
            emitStatus(
                fileMediaItem,
                MULTI_PART_INITIAL_GQL_SUCCESS,
                null,
                null
            )
            val blockUploadAction = BlockUploadAction(this@handleBlockInitializeResponse, fileMediaItem, emitStatus)
            val multiPartChunkInfo = fileMediaItem.multiPartChunkInfo
            // The data was just assigned, so this block always runs. Example: a 10,000,000-byte
            // file with a 4,194,304-byte block size gives ceil(2.38) = 3 chunks, the last one
            // 1,611,392 bytes.
            fileMediaItem.blockMultiPartUploadData?.let { blockMultiPartUploadData ->
                multiPartChunkInfo.chunkSize = blockMultiPartUploadData.blockSize
                // Round up so a trailing partial block gets its own chunk
                multiPartChunkInfo.numberOfChunks =
                    Math.ceil(
                        fileMediaItem.fileSize.toDouble() / multiPartChunkInfo.chunkSize
                    )
                        .toInt()
                // The action is handed over as a plain () -> Unit; this unchecked cast succeeds
                // only if BlockUploadAction is of that function type.
                @Suppress("UNCHECKED_CAST")
                CreateFileChunksAction(
                    contentResolver,
                    fileMediaItem,
                    tempAttachmentFile,
                    emitStatus,
                    blockUploadAction as () -> Unit
                ).run()
            }
        } else {
            // A payload whose links are null gets its own status, separate from a null payload.
            emitStatus(
                fileMediaItem,
                MULTI_PART_INITIAL_GQL_NULL_RESPONSE,
                null,
                null
            )
        }
    }
}
