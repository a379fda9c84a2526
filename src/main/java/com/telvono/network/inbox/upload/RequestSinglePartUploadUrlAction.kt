/*
 * Asks the GraphQL API for a direct upload URL for one file, stores it on the item, and then sends
 * the file's bytes to that URL in a separate coroutine on the IO dispatcher. Every outcome is
 * reported through emitStatus rather than returned or thrown, so callers follow progress only
 * through statuses: first the URL result, later the transfer result. handlePutRequestUrl relies on
 * run having set item.uploadUrl first.
 */
package com.telvono.network.inbox.upload

import android.content.ContentResolver
import android.util.Log
import com.amazonaws.HttpMethod
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.type.FileUploadPrefix
import com.telvono.network.inbox.data.FileMediaItem
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils

/**
 * Performs the request to single-part url upload
 */
internal class RequestSinglePartUploadUrlAction(
    private val uploader: DefaultAttachmentUploader,
    private val item: FileMediaItem,
    private val emitStatus: (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit,
    private val contentResolver: ContentResolver
) {
    /**
     * Collects every response the call's flow emits and emits one URL status for each; a usable
     * URL also starts the transfer. IO and Apollo network failures become the host-unreachable
     * status instead of propagating.
     */
    suspend fun run() {
        try {
            uploader.graphQl.createUploadUrl(item.fileName, FileUploadPrefix.INBOX_FILE_ATTACHMENT).toFlow()
                .onEach { response ->

                    Log.d("AttachmentUploader", "createUploadUrl: hasErrors=${response.hasErrors()} url=${response.data?.sourceFileRequestDirectUploadUrl?.uploadUrl}")

                    if (response.hasErrors()) {
                        // Only the first error's message is forwarded.
                        emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_UPLOAD_FAILED_RECEIVE_UPLOAD_URL, response.errors?.get(0)?.message, null)

                    } else if (response.data != null && response.data?.sourceFileRequestDirectUploadUrl != null) {

                        val uploadUrl = response.data?.sourceFileRequestDirectUploadUrl?.uploadUrl

                        if (uploadUrl != null) {

                            item.uploadUrl = uploadUrl

                            emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_UPLOAD_SUCCESSFULLY_RECEIVE_UPLOAD_URL, null, null)

                            // uploadUrl is already known to be non-null, so this only rejects an
                            // empty string, and the received-url status has been emitted before
                            // this check.
                            if (!item.uploadUrl.isNullOrEmpty()) {
                                // The transfer runs on uploader.scope, so run keeps collecting and
                                // can return before the upload ends; transfer failures are
                                // reported from that coroutine, not by run's handlers.
                                uploader.scope.launch(Dispatchers.IO) {
                                    handlePutRequestUrl()
                                }
                            } else {
                                emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_PUT_EXTENSION_OR_UPLOAD_URL_NULL, "SINGLE_PART_PUT_EXTENSION_OR_UPLOAD_URL_NULL", null)
                            }


                        } else {

                            emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_UPLOAD_NULL_UPLOAD_URL, null, null)
                        }
                    } else {
                        emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_UPLOAD_NULL_UPLOAD_URL, null, null)
                    }
                }.collect()
        } catch (exception: IOException) {
            emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
        } catch (exception: ApolloNetworkException) {
            emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
        }
    }

    /**
     * Sends the file content to the received upload url and reads the storage name from it on success.
     */
    private fun handlePutRequestUrl() {
        // Declared outside try so the finally block can disconnect a connection opened before an
        // exception.
        var activeConnection: HttpsURLConnection? = null
        try {
            val connection = (URL(item.uploadUrl).openConnection() as HttpsURLConnection).also { activeConnection = it }
            val inputStream = contentResolver.openInputStream(item.uri)
            val accessToken = BehanceUserManager.instance.getAccessToken()

            connection.requestMethod = HttpMethod.POST.toString()
            connection.setRequestProperty("X-api-key", "YOUR_API_KEY")
            connection.setRequestProperty("Authorization", "Bearer $accessToken")
            connection.setRequestProperty("Content-Type", item.mimeTypeFull)
            // Fixes the body length at item.fileSize, so the bytes written below are expected to
            // total exactly that size.
            connection.setFixedLengthStreamingMode(item.fileSize)
            connection.doOutput = true
            connection.doInput = true
            connection.connectTimeout = 15000
            // Reads the whole source into memory before writing it; use closes the input stream
            // whether or not the write succeeds.
            inputStream.use { connection.outputStream.write(IOUtils.toByteArray(it)) }

            // Reading responseCode finishes the request and blocks until the server answers; only
            // 200 and 201 count as success.
            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_PUT_FAILED_REQUEST, connection.responseMessage, responseCode)
            } else {
                // The name comes from the upload URL, not the header: everything after the first
                // "path=", e.g. "...?path=abc/file.png" gives "abc/file.png". The location header
                // only decides whether a name is set.
                val ccStorageName = if (connection.getHeaderField("location") != null) {
                    val pathIndex = item.uploadUrl.toString().indexOf("path=")
                    item.uploadUrl.toString().substring(pathIndex + 5)
                } else {
                    null
                }
                // Assigned even when null, so a missing location header clears any earlier name.
                item.ccStorageName = ccStorageName
                if (ccStorageName != null) {
                    emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_PUT_SUCCESS_PUT_REQUEST, null, null)
                } else {
                    emitStatus.invoke(item, UploadStatusValue.SINGLE_PART_PUT_RETURNED_NULL_CC_STORAGE_NAME, null, null)
                }
            }
            connection.disconnect()
        } catch (exception: IOException) {
            emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
        } catch (exception: ApolloNetworkException) {
            emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
        } finally {
            activeConnection?.disconnect()
        }
    }
}
