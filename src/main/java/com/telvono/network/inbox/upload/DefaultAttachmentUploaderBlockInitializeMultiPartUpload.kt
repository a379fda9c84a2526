/*
 * Builds the block-upload setup request from the file item's name, full MIME type and size, sends
 * it as a GraphQL mutation and passes each response to handleBlockInitializeResponse, which goes
 * on to chunking and the upload. Socket and Apollo network failures are reported through
 * emitStatus as GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION rather than thrown to the caller, while
 * any other exception still propagates.
 */
package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation
import com.telvono.behancefoundation.type.FileUploadPrefix
import com.telvono.behancefoundation.type.InitializeBlockUploadParams
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.upload.UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun DefaultAttachmentUploader.blockInitializeMultiPartUpload(
    fileMediaItem: FileMediaItem,
    emitStatus: (fileMediaItem: FileMediaItem, status: UploadStatusValue, statusMessage: String?, statusCode: Int?) -> Unit,
    contentResolver: ContentResolver,
    tempAttachmentFile: File
) {
    try {

        val initializeBlockUploadParams = InitializeBlockUploadParams(
            fileName = fileMediaItem.fileName,
            contentType = fileMediaItem.mimeTypeFull,
            contentLength = fileMediaItem.fileSize.toInt(),
            filePrefix = Optional.Present(FileUploadPrefix.INBOX_FILE_ATTACHMENT)
        )

       // collect() suspends until the response flow completes, so this function returns only after
       // every response has been handled, including the chunk creation that handling starts.
       graphQl.initializeBlockUpload(
          initializeBlockUploadParams
        ).toFlow().onEach { response: ApolloResponse<SourceFileInitializeBlockUploadMutation.Data> ->

           handleBlockInitializeResponse(response, fileMediaItem, emitStatus, contentResolver, tempAttachmentFile)

        }.collect()

    } catch (e: IOException) {
        // IOException and ApolloNetworkException are reported the same way, with the exception
        // message and no status code.
        emitStatus(
                fileMediaItem,
                GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION,
                e.message,
                null
        )
    } catch (e: ApolloNetworkException) {
        emitStatus(
                fileMediaItem,
                GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION,
                e.message,
                null
        )
    }
}
