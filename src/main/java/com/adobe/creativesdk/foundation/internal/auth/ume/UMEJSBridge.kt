/*
 * Receives JSON messages posted by the page's script and routes them by name: analytics events to
 * the analytics manager, an identifier into UMECommonUtils.ecid, and user choices or error signals
 * to the handler given at construction. Methods marked @JavascriptInterface run on the WebView's
 * JavaScript thread, not the main thread, so the handler is called there.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.webkit.JavascriptInterface
import com.adobe.creativesdk.foundation.internal.analytics.CSDKAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.ImsAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import org.json.JSONException
import org.json.JSONObject

internal class UMEJSBridge(
    private val fragmentTag: String,
    private val messageHandler: (String) -> Unit
) {
    @JavascriptInterface
    fun postMessage(postMessage: String) {
        AdobeLogger.log(Level.DEBUG, fragmentTag, "postMessage $postMessage", null)
        try {
            // A message without a "data" object, or text that is not JSON, throws JSONException
            // and ends in handleError.
            val messageData = JSONObject(postMessage).getJSONObject("data")
            val name = JSONObject(postMessage).optString("name")
            if (name == "on-analytics") {
                // getString throws when "event" is missing, which also leads to handleError.
                val event = messageData.getString("event")
                val analyticsData = ImsAnalyticsData("UME PAGE", event)
                LoginAnalyticsManager.dispatchImsAnalytics(analyticsData)
            } else if (name == "ecid" && messageData.has("value")) {
                val ecid = messageData.optString("value")
                if (ecid.isNotEmpty()) {
                    UMECommonUtils.ecid = ecid
                }
            } else {
                // The first present key wins: data {"option":"a","name":"b"} gives "a".
                val message: String = when {
                    messageData.has("provider") -> messageData.optString("provider")
                    messageData.has("option") -> messageData.optString("option")
                    messageData.has("name") -> messageData.optString("name")
                    messageData.has("deeplink") -> messageData.optString("deeplink")
                    else -> ""
                }
                // Both server error words are reported and collapsed into one "handleError" call.
                if (message == "unrecoverable" || message == "generic") {
                    UMECommonUtils.reportError("umeServerError", message)
                    messageHandler("handleError")
                } else if (message != "" && message != "hello") {
                    messageHandler(message)

                    val analyticsData = CSDKAnalyticsData(
                        "UME PAGE",
                        "Triggered User Event : $message"
                    )
                    LoginAnalyticsManager.dispatchCsdkAnalytics(analyticsData)
                }
            }
        } catch (e: JSONException) {
            val errorDesc = "JsonException " + e.message
            UMECommonUtils.reportError("umeServerError", errorDesc)
            messageHandler("handleError")
        }
    }
}
