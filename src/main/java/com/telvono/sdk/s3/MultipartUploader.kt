/*
 * Uploads one local file to the server in parts, in three stages: initiate, upload the parts, then
 * complete. initiateUpload works out a MIME type and posts the file extension asynchronously. Its
 * callback stores the initiation response and calls uploadParts, which splits the file into chunk
 * files in the cache directory and enqueues one upload request per part. completeUpload counts
 * finished parts and, once the count equals the number of chunks, posts the object key and upload
 * id synchronously and reports the returned location. The failure paths set status, call
 * callbacks.onUploadError with requestCode and track an analytics event.
 */
package com.telvono.sdk.s3

import android.content.Context
import android.util.Log
import android.webkit.MimeTypeMap
import com.telvono.sdk.analytics.AnalyticsRouter
import com.telvono.sdk.analytics.ProjectUploadAnalyticsEvent
import com.telvono.sdk.analytics.SdkAnalyticsChannel
import com.telvono.sdk.analytics.SdkAnalyticsEventType
import com.telvono.sdk.analytics.SdkAnalyticsLevel
import com.telvono.sdk.s3.responses.multipart.GenerateSignedUrlResponse
import com.telvono.sdk.s3.responses.multipart.InitiateMultipartUploadResponse
import com.telvono.sdk.s3.responses.multipart.UploadCompletionErrorResponse
import com.telvono.sdk.s3.responses.multipart.UploadCompletionResponse
import com.telvono.sdk.webservices.OkHttpHelper
import com.telvono.behancefoundation.networking.WebServiceUtility
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.TreeMap
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import org.apache.commons.io.FilenameUtils

/**
 * Holds the state of one upload of sourceFile; requestCode is passed back unchanged with every
 * onUploadError and onUploadComplete call made here.
 */
class MultipartUploader(
    val context: Context,
    val requestCode: Int,
    val sourceFile: File,
    val callbacks: BehanceS3UtilCallbacks
) {

    companion object {
        private const val FAILURE_STEP_ONE = "step one failure"
        private const val FAILURE_STEP_ONE_EMPTY = "MultipartUploader - step one failure: Could not open response body for multipart initiation"
        private const val FAILURE_STEP_ONE_PARSE = "MultipartUploader - step one failure: Could not parse response body for multipart initiation"
        private const val FAILURE_STEP_ONE_UNKNOWN = "MultipartUploader - step one failure - UnknownHostException:"
        private const val FAILURE_STEP_ONE_TIMEOUT = "MultipartUploader - step one failure - SocketTimeOut:"
        private const val FAILURE_STEP_TWO = "step two failure"
        private const val FAILURE_STEP_FOUR = "step four failure"
        /**
         * 10,485,760 bytes is 10 × 1024 × 1024, i.e. 10 MiB; it sets both the chunk count and the
         * size of the buffer each chunk is read into.
         */
        private const val MP_ASSET_PART_SIZE: Long = 10_485_760 /* bytes */
        /**
         * PART_NUMBER keys the per-part analytics extra, while KEY_PART_NUMBER names the form
         * field; both hold the same text.
         */
        private const val PART_NUMBER = "part_number"
        private const val NO_STEP_MESSAGE = "MultipartUploader -"

        private const val KEY_EXTENSION = "extension"
        private const val KEY_UPLOAD_ID = "upload_id"
        private const val KEY_OBJECT_KEY = "object_key"
        private const val KEY_PART_NUMBER = "part_number"
    }

    /**
     * Index i holds the chunk sent as part i + 1. Its size is the target completeUpload compares
     * against, so uploadParts must fill it before any part is counted.
     */
    var chunkFiles: Array<File?> = arrayOf()

    var initiateResponse: InitiateMultipartUploadResponse? = null
    /**
     * Only the initiation call is stored here; part calls are tracked in callPartNumbers instead.
     */
    var currentCall: RealCall? = null
    var mimeType: String? = null
    /**
     * A TreeMap keeps its entries in ascending part-number order whatever order they are inserted
     * in.
     */
    val sortedParts = TreeMap<Int, GenerateSignedUrlResponse>()
    var completedParts = 0
    var retryCount = 0
    var status: UploadStatus = UploadStatus.NOT_STARTED

    /**
     * Maps each enqueued part call to the 1-based part number sent in its form body.
     */
    val callPartNumbers = HashMap<Call, Int>()
    /**
     * Shared event whose extras, level and label are changed across the steps; uploadParts makes a
     * copy of it for each part.
     */
    val analyticsEvent: ProjectUploadAnalyticsEvent = ProjectUploadAnalyticsEvent(
        SdkAnalyticsChannel.Error,
        SdkAnalyticsEventType.MultiPartUploadError
    )

    fun initiateUpload() {
        // This extension is what the initiation form sends, separate from the MIME lookup below.
        val fileExtension = FilenameUtils.getExtension(sourceFile.absolutePath)

        val filePath = sourceFile.absolutePath
        // The MIME lookup uses the text after the last dot in the whole absolute path. takeIf
        // discards -1 (no dot) and 0, leaving mimeType null. For example, "/sdcard/clip.mp4" gives
        // dotIndex 12, substring "mp4", and MimeTypeMap maps that to "video/mp4".
        val dotIndex = filePath.lastIndexOf(".")
        val extensionDotIndex = dotIndex.takeIf {
            it > 0
        }
        mimeType = extensionDotIndex?.let {
            val pathExtension = filePath.substring(it + 1)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(pathExtension)
        }

        analyticsEvent.extras["absolute path"] = sourceFile.absolutePath
        analyticsEvent.extras["file_length"] = sourceFile.length()

        val mime = mimeType
        // An unrecognised extension fails before any request is built, so nothing is enqueued and
        // status ends as UPLOAD_FAILED.
        if (mime == null) {
            status = UploadStatus.UPLOAD_FAILED
            val message = "MultipartUploader - step one failure: Could not get mimetype from filename:"
            val exception = Exception("$message${sourceFile.absolutePath}")
            callbacks.onUploadError(exception, requestCode)
            analyticsEvent.level = SdkAnalyticsLevel.Error
            analyticsEvent.label = "failed to get mimetype"
            AnalyticsRouter.track(analyticsEvent)
            return
        }
        analyticsEvent.extras["mime_type"] = mime

        // build up form with the file extension
        val apiUrl = WebServiceUtility.resolveUrl(initiateSignedUrl())
        val requestBody = FormBody.Builder()
            .add(KEY_EXTENSION, fileExtension)
            .build()
        val request = Request.Builder()
            .url(apiUrl)
            .post(requestBody)
            .build()

        val localCall =  OkHttpHelper.newAuthorizedCall(request)
        currentCall = localCall

        // Status becomes UPLOADING before enqueue, and both callback methods below run on OkHttp's
        // callback thread.
        status = UploadStatus.UPLOADING

        localCall.enqueue( object: Callback {
            override fun onFailure(call: Call, e: IOException) {

                analyticsEvent.label = e::class.java.name
                analyticsEvent.setExceptionMessage(e.message ?: "")

                // UnknownHostException is always reported as a network error, and a timeout only
                // once retryCount is at least 3. Any other IOException, including a timeout with
                // fewer retries, takes the generic step-one branch with UPLOAD_FAILED.
                if (e is UnknownHostException) {
                    status = UploadStatus.NETWORK_ERROR
                    val msg = "$FAILURE_STEP_ONE_UNKNOWN${e.message}"
                    analyticsEvent.setExtraDetail(msg)
                    val exception = Exception(msg)
                    callbacks.onUploadError(exception, requestCode)
                } else if (e is SocketTimeoutException && retryCount >= 3) {
                    status = UploadStatus.NETWORK_ERROR
                    val msg = "$FAILURE_STEP_ONE_TIMEOUT${e.message}"
                    analyticsEvent.setExtraDetail(msg)
                    val exception = Exception(msg)
                    callbacks.onUploadError(exception, requestCode)
                } else {
                    status = UploadStatus.UPLOAD_FAILED
                    val msg = "$NO_STEP_MESSAGE $FAILURE_STEP_ONE:${e.message}"
                    analyticsEvent.setExtraDetail(msg)
                    val exception = Exception(msg)
                    callbacks.onUploadError(exception, requestCode)
                }
                analyticsEvent.level = SdkAnalyticsLevel.Error
                AnalyticsRouter.track(analyticsEvent)
            }

            override fun onResponse(call: Call, response: Response) {
                analyticsEvent.setResponseCode(response.code)
                if (!response.isSuccessful) {
                    // The body is not read on this path, so closing the response here releases its
                    // connection.
                    response.close()
                    status = UploadStatus.UPLOAD_FAILED
                    val errorMessage = "$FAILURE_STEP_ONE: Could not initiate multipart upload"
                    analyticsEvent.setResponseMessage(response.message)
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    analyticsEvent.label = "MultipartUploader - $errorMessage"
                    AnalyticsRouter.track(analyticsEvent)
                    callbacks.onUploadError(Exception("MultipartUploader - $errorMessage"), requestCode)
                } else {
                    val body = response.body
                    if (body == null) {
                        status = UploadStatus.UPLOAD_FAILED
                        val errorMessage = FAILURE_STEP_ONE_EMPTY
                        callbacks.onUploadError(Exception(errorMessage), requestCode)
                        analyticsEvent.level = SdkAnalyticsLevel.Error
                        analyticsEvent.label = errorMessage
                        AnalyticsRouter.track(analyticsEvent)
                        return
                    }
                    val gson = OkHttpHelper.gson
                    // string() reads the whole body and closes it. Gson returns null for empty
                    // input, which the check below turns into a parse failure.
                    val json = body.string()
                    val initiateUploadResponse = gson.fromJson(json, InitiateMultipartUploadResponse::class.java)
                    if (initiateUploadResponse == null) {
                        status = UploadStatus.UPLOAD_FAILED
                        val errorMessage = FAILURE_STEP_ONE_PARSE
                        callbacks.onUploadError(Exception(errorMessage), requestCode)
                        analyticsEvent.level = SdkAnalyticsLevel.Error
                        analyticsEvent.label = errorMessage
                        AnalyticsRouter.track(analyticsEvent)
                        return
                    }
                    initiateResponse = initiateUploadResponse
                    // uploadParts runs on the callback thread, so the whole file is split on that
                    // thread. Any IOException it throws, including the one for an empty source
                    // file, is reported as a step-two failure.
                    try {
                        uploadParts()
                    } catch (e: IOException) {
                        status = UploadStatus.UPLOAD_FAILED
                        val msg = "$NO_STEP_MESSAGE $FAILURE_STEP_TWO:${e.message}"
                        analyticsEvent.level = SdkAnalyticsLevel.Error
                        analyticsEvent.label = msg
                        AnalyticsRouter.track(analyticsEvent)
                        callbacks.onUploadError(Exception(msg), requestCode)
                    }
                }
            }
        })

    }

    fun completeUpload() {
        // The pre-increment makes the first call count 1. With 3 chunks, only the third call
        // reaches the equality and sends the completion request; earlier calls do nothing more.
        val completedPartCount = ++completedParts
        val progress = completedPartCount/chunkFiles.size
        if (completedPartCount == chunkFiles.size) {
            // The !! requires initiateResponse to be set, which onResponse does before uploadParts
            // creates any chunk.
            val uploadId = initiateResponse!!.uploadId
            val objectKey = initiateResponse!!.`object`.key
            // all multipart pieces are uploaded
            val completeUrl  = completePath()
            val apiUrl = WebServiceUtility.resolveUrl(completeUrl)

            val requestBody = FormBody.Builder()
                .add(KEY_OBJECT_KEY, objectKey)
                .add(KEY_UPLOAD_ID, uploadId)
                .build()
            val request = Request.Builder()
                .url(apiUrl)
                .post(requestBody)
                .build()

            val localCall =  OkHttpHelper.newAuthorizedCall(request)
            // execute() blocks the calling thread until the completion response arrives, and any
            // IOException it throws is not caught here.
            val response = localCall.execute()

            val body = response.body
            analyticsEvent.setResponseCode(response.code)
            if (response.isSuccessful) {
                if (body == null) {
                    status = UploadStatus.UPLOAD_FAILED

                    callbacks.onUploadError(Exception("MultipartUploader: Unable to open response body for multipart upload"), requestCode)
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    val msg = "MultipartUploader: Unable to open response body for multipart upload"
                    analyticsEvent.label = msg
                    AnalyticsRouter.track(analyticsEvent)
                    return
                }
                val gson = OkHttpHelper.gson
                val json = body.string()
                val uploadResponse = gson.fromJson(json, UploadCompletionResponse::class.java)
                if (uploadResponse == null) {
                    status = UploadStatus.UPLOAD_FAILED
                    val msg = "MultipartUploader: Unable to parse response body for multipart upload"
                    callbacks.onUploadError(Exception(msg), requestCode)
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    analyticsEvent.label = msg
                    AnalyticsRouter.track(analyticsEvent)
                    return
                }
                status = UploadStatus.UPLOAD_SUCCESS
                callbacks.onUploadComplete(uploadResponse.signedObject.location, requestCode)
            } else {
                // The message stays empty when there is no body or the error JSON has no messages;
                // otherwise only the first listed message is used.
                var message = ""
                if (body != null) {
                    val gson = OkHttpHelper.gson
                    val errorResponse = gson.fromJson(body.string(), UploadCompletionErrorResponse::class.java)
                    message = errorResponse?.messageList?.firstOrNull()?.message ?: ""
                }
                Log.e("TAG", "stepFour failed: $message")
                analyticsEvent.setResponseMessage(message)
                status = UploadStatus.UPLOAD_FAILED
                val msg = "$NO_STEP_MESSAGE $FAILURE_STEP_FOUR - response unsuccessful: $message"
                analyticsEvent.level = SdkAnalyticsLevel.Error
                analyticsEvent.label = msg
                AnalyticsRouter.track(analyticsEvent)
                callbacks.onUploadError(Exception(msg), requestCode)
                return
            }
        }
    }

    /**
     * Each endpoint is the base URL joined with a path built from the same first three segments
     * plus the step name; the result is then passed through resolveUrl by the caller.
     */
    private fun initiateSignedUrl(): String {
        return "${WebServiceUtility.getBaseUrl()}${WebServiceUtility.pathFor("project", "editor", "auto_sign_multipart", "initiate")}"
    }

    private fun completePath(): String {
        return "${WebServiceUtility.getBaseUrl()}${WebServiceUtility.pathFor("project", "editor", "auto_sign_multipart", "complete")}"
    }

    private fun uploadPath(): String {
        return "${WebServiceUtility.getBaseUrl()}${WebServiceUtility.pathFor("project", "editor", "auto_sign_multipart", "upload")}"
    }

    @Throws(IOException::class)
    fun uploadParts() {

        // chunk apart the file into part-sized files in the cache dir
        var chunkCount = (sourceFile.length() / MP_ASSET_PART_SIZE).toInt()
        if (sourceFile.length() % MP_ASSET_PART_SIZE != 0L) {
            ++chunkCount
        }
        // A zero-length file yields no chunks, so it is rejected before any file or request is
        // created.
        if (chunkCount == 0) {
            throw IOException("MultipartUploader - source file is empty")
        }
        chunkFiles = arrayOfNulls(chunkCount)
        val inputStream = FileInputStream(sourceFile)
        // One 10 MiB buffer is reused for every chunk instead of allocating a new one per part.
        val buffer = ByteArray(MP_ASSET_PART_SIZE.toInt())

        val cacheDir = context.cacheDir
        inputStream.use {
            for (i in 0 until chunkCount) {
                val uuid = UUID.randomUUID().toString()
                // The random UUID prefix keeps chunk names distinct between uploads that share the
                // cache directory, and the suffix records the 0-based index.
                val splitFile = File(cacheDir, "$uuid-chunk-$i")
                FileOutputStream(splitFile).use { writer ->

                    val read = inputStream.read(buffer)
                    // Exactly one read call is made per chunk, and the number of bytes it returned
                    // is what gets written.
                    writer.write(buffer, 0, read)
                }
                //add file to list of chunks
                chunkFiles[i] = splitFile
            }
        }

        // Incrementing at the top of the loop makes part numbers run 1 to chunkFiles.size; with 3
        // chunks the parts sent are 1, 2 and 3.
        var partNumber = 0
        while (partNumber < chunkFiles.size) {
            partNumber++

            val analyticsCopy = ProjectUploadAnalyticsEvent.copy(analyticsEvent)
            analyticsCopy.label = FAILURE_STEP_TWO
            analyticsCopy.extras[PART_NUMBER] = partNumber

            val initiate = initiateResponse
            // When no initiation response is present, each loop pass reports its own error and
            // skips that part, so the caller may receive one error per part.
            if (initiate == null) {
                status = UploadStatus.UPLOAD_FAILED
                val exception = Exception("MultipartUploader - Step two failure: Empty upload response")
                callbacks.onUploadError(exception, requestCode)
                analyticsEvent.level = SdkAnalyticsLevel.Error
                analyticsCopy.label = "MultipartUploader - Step two failure: Empty upload response"
                AnalyticsRouter.track(analyticsCopy)
                continue
            }
            val uploadId = initiate.uploadId
            val objectKey = initiateResponse!!.`object`.key
            // otherwise trigger upload of chunk
            val uploadUrl  = uploadPath()
            val apiUrl = WebServiceUtility.resolveUrl(uploadUrl)

            val requestBody = FormBody.Builder()
                .add(KEY_OBJECT_KEY, objectKey)
                .add(KEY_UPLOAD_ID, uploadId)
                .add(KEY_PART_NUMBER, "$partNumber")
                .build()
            val request = Request.Builder()
                .url(apiUrl)
                .post(requestBody)
                .build()

            val localCall = OkHttpHelper.newAuthorizedCall(request)
            // The mapping is recorded before enqueue, so it already exists when the call's
            // callback can run.
            callPartNumbers[localCall] = partNumber
            // All parts are enqueued in one pass without waiting for earlier parts; each callback
            // gets this uploader and its own per-part analytics copy.
            localCall.enqueue(MultipartUploadCallback(this@MultipartUploader, analyticsCopy))
        }
    }

}
