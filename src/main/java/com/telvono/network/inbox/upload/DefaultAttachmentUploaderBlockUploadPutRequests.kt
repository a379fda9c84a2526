/*
 * Sends each prepared chunk by HTTPS PUT to the transfer link at the same index, emits a success
 * or block-error status for each chunk, and then calls blockFinalizeMultiPartUpload. Chunk i in
 * multiPartChunkInfo.chunkList is paired with transfer link i, so the chunk list must be in the
 * same order and have an entry for every link. An IOException or ApolloNetworkException from any
 * chunk stops the loop, skips finalization and is reported as
 * GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION. launchBlockUploadPutRequests runs this on
 * Dispatchers.IO because the connections block.
 */
package com.telvono.network.inbox.upload

import com.amazonaws.HttpMethod
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.upload.UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION
import com.telvono.network.inbox.upload.UploadStatusValue.HANDLE_MULTI_PART_UPLOAD_SUCCESS
import com.telvono.network.inbox.upload.UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_BLOCK_ERROR
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.apache.commons.io.IOUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun DefaultAttachmentUploader.blockUploadPutRequests(
        fileMediaItem: FileMediaItem,
        emitStatus: (fileMediaItem: FileMediaItem, status: UploadStatusValue, statusMessage: String?, statusCode: Int?) -> Unit
) {
    try {
        // If the upload data, its links or the transfer list is null, nothing is sent,
        // finalization is skipped and no status is emitted.
        fileMediaItem.blockMultiPartUploadData?.links?.transfer?.let { transferList ->

            transferList.forEachIndexed { index, transfer ->

                val fileInputStream =
                        fileMediaItem.multiPartChunkInfo.chunkList[index]?.chunkFile?.let { file ->
                            FileInputStream(file)
                        }


                // The finally block closes the chunk stream even if the connection, write or
                // response read throws.
                try {
                    // A null or malformed href throws MalformedURLException, an IOException, which
                    // the outer catch reports.
                    val url = URL(transfer?.href)
                    val urlConnection: HttpsURLConnection =
                            url.openConnection() as HttpsURLConnection
                    urlConnection.requestMethod = HttpMethod.PUT.toString()
                    urlConnection.setRequestProperty("Content-length", "${fileMediaItem.multiPartChunkInfo.chunkList[index]?.chunkSize}")
                    urlConnection.setRequestProperty("Content-type", fileMediaItem.blockMultiPartUploadData?.contentType)
                    // In fixed-length mode the body must be exactly this many bytes, so the chunk
                    // file's size must match its recorded chunkSize; a missing size falls back to
                    // 0.
                    urlConnection.setFixedLengthStreamingMode(fileMediaItem.multiPartChunkInfo.chunkList[index]?.chunkSize?.toInt() ?: 0)
                    urlConnection.doOutput = true
                    urlConnection.doInput = true
                    urlConnection.connectTimeout = 15000

                    // The whole chunk is read into memory before it is written; reading
                    // responseCode then completes the request and waits for the server's reply.
                    urlConnection.outputStream.write(IOUtils.toByteArray(fileInputStream))
                    val responseCode = urlConnection.responseCode
                    urlConnection.disconnect()

                    // Only HTTP 200 counts as success; any other code is emitted both as the
                    // message text and as the status code, and the loop continues with the next
                    // chunk.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        emitStatus(
                            fileMediaItem,
                            HANDLE_MULTI_PART_UPLOAD_SUCCESS,
                            null,
                            null
                        )
                    } else {
                        emitStatus(
                            fileMediaItem,
                            MULTI_PART_HANDLE_MULTI_UPLOAD_BLOCK_ERROR,
                            responseCode.toString(),
                            responseCode
                        )
                    }
                } finally {
                    fileInputStream?.close()
                }
            }

            // Runs after every link has been tried, whatever the individual HTTP results were.
            blockFinalizeMultiPartUpload(fileMediaItem, emitStatus)
        }

    } catch (e: IOException) {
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

/** Starts the PUT requests of a block upload on the IO dispatcher, in the uploader's scope. */
internal fun DefaultAttachmentUploader.launchBlockUploadPutRequests(
    fileMediaItem: FileMediaItem,
    emitStatus: (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit
) = scope.launch(Dispatchers.IO) { blockUploadPutRequests(fileMediaItem, emitStatus) }
