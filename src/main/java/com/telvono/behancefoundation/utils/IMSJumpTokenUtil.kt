/*
 * Exchanges a redirect URL for an IMS jump token. createJumpToken posts a form-encoded request to
 * the IMS jumptoken endpoint, sending the current access token, and on HTTP 200 reads the "jump"
 * field from the JSON reply. jsonToMap and convertJsonValue recursively turn org.json values into
 * HashMaps, lists and plain values. The call uses a blocking execute, so it holds the calling
 * thread until the response arrives.
 */
package com.telvono.behancefoundation.utils

import android.util.Log
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.telvono.sdk.webservices.OkHttpHelper
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

object IMSJumpTokenUtil {
    fun createJumpToken(redirectUrl: String): String {

        Log.d("IMSJumpTokenUtil", "createJumpToken - endPoint: $redirectUrl")

        val jumpTokenUrl = "${AdobeAuthIdentityManagementService.getSharedInstance().imsHost}/ims/jumptoken/v1"
        // The access token is read only when the auth manager reports an authenticated user;
        // otherwise accessToken is null.
        val accessToken = if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.let { it.isAuthenticated() }) AdobeAuthIdentityManagementService.getSharedInstance().accessToken else null
        val clientId = "YOUR_CLIENT_ID"
        val targetClientId = "YOUR_TARGET_CLIENT_ID"
        // Only the redirect URL is percent-encoded before it is placed in the form body; the other
        // fields are inserted as they are.
        val targetRedirectUrl = URLEncoder.encode(redirectUrl, "UTF-8")
        val targetResponseType = "token"
        val bodyBytes = "client_id=$clientId&target_client_id=$targetClientId&target_redirect_uri=$targetRedirectUrl&target_response_type=$targetResponseType".toByteArray()
        val body = bodyBytes.toRequestBody()
        val request = Request.Builder()
                .url(jumpTokenUrl)
                .addHeader("Content-Length", bodyBytes.size.toString())
                .addHeader("Content-type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", "Bearer $accessToken")
                .post(body)
                .build()

        val response = OkHttpHelper.client.newCall(request).execute()

        // Any status other than 200 returns the redirect URL that was passed in, so the caller
        // gets a URL in both cases.
        return if (response.code == 200) {
            // If the body or the "jump" key is absent, jumpToken is null, and the string template
            // then yields "null".
            val jumpToken = response.body?.string()?.let { jsonToMap(JSONObject(it))["jump"] }
            Log.d("IMSJumpTokenUtil", "createJumpToken - response - success")
            "$jumpToken"
        } else {
            Log.d("IMSJumpTokenUtil", "createJumpToken - response - fail: ${response.code}\n${response.body?.string()}\n${response.headers}")
            redirectUrl
        }
    }

    fun jsonToMap(jsonObject: JSONObject): HashMap<String, Any?> {
        return HashMap<String, Any?>().also { map ->
            jsonObject.let { jsonObj ->
                if (jsonObj != JSONObject.NULL) {
                    jsonObj.keys().forEach { key ->
                        map[key] = convertJsonValue(jsonObj.opt(key))
                    }
                }
            }
        }
    }

    /**
     * Recurses through the value: JSONObject.NULL becomes null, objects become maps and arrays
     * become lists of converted elements.
     */
    fun convertJsonValue(jsonVal: Any?): Any?  = when (jsonVal) {
        JSONObject.NULL -> null
        is JSONObject -> jsonToMap(jsonVal)
        is JSONArray -> {
            mutableListOf<Any?>().also { list ->
                for (idx in 0 until jsonVal.length()) {
                    list.add(convertJsonValue(jsonVal.opt(idx)))
                }
            }
        }
        else -> {
            // Whole-number doubles that fit in an Int are returned as Int
            if (jsonVal is Double && jsonVal - jsonVal.toInt() == 0.0) {
                // For example, 3.0 becomes 3, 3.5 stays a Double, and 1e10 stays a Double because
                // toInt clamps it to Int.MAX_VALUE.
                jsonVal.toInt()
            } else {
                jsonVal
            }
        }
    }
}
