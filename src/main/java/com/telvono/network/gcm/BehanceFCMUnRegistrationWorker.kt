/*
 * Runs as a one-off WorkManager job that unregisters a device from push notifications by sending
 * an HTTP DELETE with the device id and an access token. buildRequest puts the device id into the
 * work input, and doWork reads it back under the same key. A missing id, a thrown error or a
 * successful response each send an in-app local broadcast carrying a status DTO. A non-200
 * response fails the work without any broadcast.
 */
package com.telvono.network.gcm

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams
import com.telvono.network.exceptions.BAException
import com.telvono.network.utils.BAUrlUtil
import com.telvono.network.asynctasks.params.UnRegisterForPushNotificationsTaskParams
import com.telvono.network.dto.BehanceGCMUnRegistrationStatusDTO
import com.telvono.sdk.network.BehanceConnectionResponse
import com.telvono.sdk.network.BehanceHttpMethod
import com.telvono.sdk.network.BehanceHttpsConnection
import com.telvono.sdk.network.BehanceNameValuePair
import java.net.HttpURLConnection

class BehanceFCMUnRegistrationWorker(private val context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {

    companion object {
        /**
         * The key written here must match the key doWork reads, or every run takes the missing-id
         * path.
         */
        fun buildRequest(storedAnsDeviceId: String): OneTimeWorkRequest {
            val requestBuilder = OneTimeWorkRequestBuilder<BehanceFCMUnRegistrationWorker>()
            requestBuilder.setInputData(workDataOf("INTENT_EXTRA_STR_ANS_DEVICE_ID" to storedAnsDeviceId))
            return requestBuilder.build()
        }
    }

    override fun doWork(): Result {
        var result: Result
        try {
            // The safe cast turns a non-String value under this key into null, so it is handled
            // like a missing id.
            val ansDeviceId = inputData.keyValueMap["INTENT_EXTRA_STR_ANS_DEVICE_ID"] as? String
            // A null or empty id stops the job before any network call and reports error code 1001
            // to listeners.
            if (ansDeviceId == null || ansDeviceId.isEmpty()) {
                Log.e("BehanceFCMUnRegistrationWorker","ANS Device id is required for un-registering device")
                val e = BAException(1001)
                val behanceGCMUnRegistrationStatus = BehanceGCMUnRegistrationStatusDTO()
                behanceGCMUnRegistrationStatus.setException(e)
                behanceGCMUnRegistrationStatus.setSuccess(false)
                broadcastStatus(behanceGCMUnRegistrationStatus)
                result = Result.failure()
            } else {
                val params = UnRegisterForPushNotificationsTaskParams()
                params.existingANSDeviceId = ansDeviceId
                Log.d(
                    "BehanceFCMUnRegistrationWorker",
                    "UnRegistering device with ANS [ANS Device id - %s] " + params.existingANSDeviceId
                )
                // Four headers go with the request: app id, the device id being removed, API key
                // and a JSON content type.
                val additionalHeaders = ArrayList<BehanceNameValuePair>()
                val appIdHeader: BehanceNameValuePair =
                    BehanceNameValuePair("x-adobe-app-id", "YOUR_APP_ID")
                additionalHeaders.add(appIdHeader)
                val deviceIdHeader: BehanceNameValuePair =
                    BehanceNameValuePair("x-adobe-device-id", params.existingANSDeviceId)
                additionalHeaders.add(deviceIdHeader)
                val apiKeyHeader: BehanceNameValuePair =
                    BehanceNameValuePair("x-api-key", "YOUR_API_KEY")
                additionalHeaders.add(apiKeyHeader)
                additionalHeaders.add(BehanceNameValuePair("Content-Type", "application/json"))
                val connection = BehanceHttpsConnection.getInstance()
                // The device-registration URL is used here, and the DELETE method makes the call
                // an unregistration.
                val url = BAUrlUtil.ANS_REGISTER_DEVICE_API_URL
                // The bearer value is the header prefix followed directly by the current access
                // token.
                val oAuthHeader: String = BAUrlUtil.HEADER_ACCESS_TOKEN_VALUE_PREFIX + AbstractAsyncTaskParams.getAccessToken()
                // This call runs synchronously on the worker's background thread, which is
                // acceptable because Worker.doWork is not run on the main thread.
                val responseStatus: BehanceConnectionResponse<String> = connection.executeRequest(
                    BehanceHttpMethod.DELETE,
                    url,
                    additionalHeaders,
                    oAuthHeader
                )
                Log.d(
                    "BehanceFCMUnRegistrationWorker",
                    "UnRegister device with ANS response code [%s] " + responseStatus.responseCode
                )
                // Only 200 counts as success. Any other code, such as 204 or 401, returns failure
                // and broadcasts nothing, so listeners are not told about it.
                if (responseStatus.responseCode == HttpURLConnection.HTTP_OK) {
                    val behanceGCMUnRegistrationStatus = BehanceGCMUnRegistrationStatusDTO()
                    behanceGCMUnRegistrationStatus.setSuccess(true)
                    broadcastStatus(behanceGCMUnRegistrationStatus)
                    result = Result.success()
                } else {
                    result = Result.failure()
                }
            }
        } catch (ex: Exception) {
            Log.e(
                "BehanceFCMUnRegistrationWorker",
                "$ex Problem trying to unregister device for push notifications"
            )
            val behanceGCMUnRegistrationStatus = BehanceGCMUnRegistrationStatusDTO()
            behanceGCMUnRegistrationStatus.setException(ex)
            behanceGCMUnRegistrationStatus.setSuccess(false)
            broadcastStatus(behanceGCMUnRegistrationStatus)
            result = Result.failure()
        } catch (err : Throwable) {
            Log.e(
                "BehanceFCMUnRegistrationWorker",
                "$err Problem trying to unregister device for push notifications"
            )
            val e = BAException(1002, err)
            val behanceGCMUnRegistrationStatus = BehanceGCMUnRegistrationStatusDTO()
            behanceGCMUnRegistrationStatus.setException(e)
            behanceGCMUnRegistrationStatus.setSuccess(false)
            broadcastStatus(behanceGCMUnRegistrationStatus)
            result = Result.failure()
        }
        // Result.failure marks the work as finished and failed, so WorkManager does not retry it.
        return result
    }

    /**
     * Sends the status under a fixed action and extra key that receivers must match.
     */
    private fun broadcastStatus(behanceGCMUnRegistrationStatusDTO: BehanceGCMUnRegistrationStatusDTO) {
        val intent = Intent("com.telvono.behance.INTENT_ACTION_GCM_UN_REGISTRATION_STATUS_BROADCAST")
        intent.putExtra(
            "com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA",
            behanceGCMUnRegistrationStatusDTO
        )
        // Limits the intent to this app's own package.
        intent.setPackage(context.packageName)
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
