package androidx.camera.core.processing

import android.content.SharedPreferences
import android.os.Build
import android.webkit.WebView


import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.network.exceptions.BAException
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException
import com.telvono.network.utils.BAUrlUtil
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.asynctasks.params.RegisterWithANSServiceParams
import com.telvono.network.dto.BehanceGCMRegistrationStatusDTO
import com.telvono.network.gcm.BehanceFCMRegistrationWorker
import com.telvono.network.ui.activities.HTMLContentRendererV2Activity
import com.telvono.sdk.network.BehanceHttpsConnection
import com.telvono.sdk.network.BehanceNameValuePair

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

// Runs one of several small tasks, chosen by caseId, on up to three captured values.
class TaskRunnable(val caseId: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    /**
     * Each caseId expects its own types in first, second and third; a mismatch throws
     * ClassCastException. Any other caseId falls to the else branch.
     */
    override fun run() {
        when (caseId) {
            5 -> {
                val key = first as String
                val value = second as String
                val sharedPreferences = third as SharedPreferences
                val event = AdobeAnalyticsETSAuthEvent("adobe_csdk_secure_storage_exception")
                event.setErrorDetails(key, value)
                event.sendEvent()
                // Removes the preference whose name matches the event name once the event is sent;
                // apply writes asynchronously, so a read straight after may still see the old
                // entry.
                sharedPreferences.edit().remove("adobe_csdk_secure_storage_exception").apply()
                return
            }
            8 -> {
                // Registers the push token with the ANS service and stores the returned device id.
                val behanceFCMRegistrationWorker = first as BehanceFCMRegistrationWorker
                val registrationToken = second as String
                val behanceAppPreferencesManager = third as BehanceAppPreferencesManager
                val logger = BehanceFCMRegistrationWorker.logger
                var ansDeviceId: String? = null
                // An empty token or a logged-out user skips everything, including the status
                // callback, so the worker hears nothing in that case.
                if (!registrationToken.isEmpty() && BehanceUserManager.instance.isUserLoggedIn()) {
                    val savedDeviceId = behanceAppPreferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "")
                    val registerWithANSServiceParams = RegisterWithANSServiceParams()
                    registerWithANSServiceParams.existingANSDeviceId = savedDeviceId
                    val context = behanceFCMRegistrationWorker.context
                    try {
                        val headers = java.util.ArrayList<BehanceNameValuePair>()
                        headers.add(BehanceNameValuePair("Content-Type", "application/json"))
                        headers.add(BehanceNameValuePair("x-adobe-app-id", "YOUR_CLIENT_ID"))
                        val deviceId = registerWithANSServiceParams.existingANSDeviceId
                        // The saved id defaults to "", so a first registration sends no
                        // x-adobe-device-id header; later ones repeat the id the server gave last
                        // time.
                        if (deviceId != null && !deviceId.isEmpty()) {
                            headers.add(BehanceNameValuePair("x-adobe-device-id", deviceId))
                        }
                        headers.add(BehanceNameValuePair("x-api-key", "YOUR_CLIENT_ID"))
                        val requestBody = JSONObject()
                        val osVersion = Build.VERSION.RELEASE
                        requestBody.put("device-os-version", osVersion)
                        requestBody.put("locale", context.getResources().getConfiguration().locale.toString())
                        requestBody.put("android-package-name", context.getPackageName())
                        // Prefixes the release string, e.g. RELEASE "14" gives "Android 14";
                        // device-os-version carries the bare "14".
                        requestBody.put("device-os-name", "Android $osVersion")
                        requestBody.put("android-registration-token", registrationToken)
                        val behanceConnectionResponse = BehanceHttpsConnection.getInstance().doPostBody(BAUrlUtil.ANS_REGISTER_DEVICE_API_URL, requestBody.toString(), headers, AbstractAsyncTaskParams.getAccessToken())
                        val responseCode = behanceConnectionResponse.responseCode
                        if (responseCode == 201 || responseCode == 200) {
                            // optString falls back to null when "device-id" is missing, so a 200
                            // or 201 reply without that field ends in the invalid-id failure path
                            // below, the same as any other status code.
                            ansDeviceId = JSONObject(behanceConnectionResponse.responseObject).optString("device-id", null)
                        }
                    } catch (jsonException: JSONException) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", jsonException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, jsonException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, jsonException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    } catch (ioException: IOException) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", ioException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, ioException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, ioException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    } catch (statusException: HTTPStatusCodeNotOKException) {
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        logger.logErrorWithCause("Problem trying to register device for push notifications", statusException)
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, statusException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val baException = BAException(1002, statusException)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    }
                    if (ansDeviceId != null && !ansDeviceId.isEmpty()) {
                        // Only this branch sets the completed flag to true and overwrites the
                        // stored ANS device id.
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, true)
                        behanceAppPreferencesManager.setStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, ansDeviceId)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(true)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    } else {
                        // Removing the stored id means the next attempt registers without a
                        // device-id header.
                        behanceAppPreferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
                        behanceAppPreferencesManager.removeStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID)
                        val baException = BAException(1002, "ANS device id returned from server is invalid")
                        AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, baException.message, HashMap<String, Any>(), BehanceLoggerLevel.ERROR)
                        val behanceGCMRegistrationStatusDTO = BehanceGCMRegistrationStatusDTO()
                        behanceGCMRegistrationStatusDTO.setRegistrationSuccessful(false)
                        behanceGCMRegistrationStatusDTO.setException(baException)
                        behanceFCMRegistrationWorker.sendRegistrationStatus(behanceGCMRegistrationStatusDTO)
                    }
                    return
                }
                return
            }
            9 -> {
                val activity = first as HTMLContentRendererV2Activity
                val webView = second as WebView
                val url = third as String
                // A finishing activity gets no further page load.
                if (!activity.isFinishing()) {
                    webView.loadUrl(url)
                    return
                }
                return
            }
            else -> {
                val webView = first as WebView
                val function = second as String
                val stringArgs = third as ArrayList<*>
                // Arguments are joined with their toString and no quoting, so string arguments
                // must already be JavaScript literals. For example, function "f" with ["1", "'a'"]
                // gives "javascript:f(1,'a')", and an empty list gives "javascript:f()".
                webView.loadUrl("javascript:" + function + "(" + stringArgs.joinToString(",") + ")")
                return
            }
        }
    }
}
