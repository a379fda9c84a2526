package com.adobe.creativesdk.foundation.internal.storage.model.resources

import android.text.TextUtils
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

object AdobeStorageResourceHelper {

    /**
     * Parses the Link header values into a JSON object keyed by their "rel" value.
     *
     * @param linkHeaders The list of links from the response header
     * @return The link info in JSON format
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseLinkHeader(linkHeaders: List<String>?): JSONObject {
        val jsonObject = JSONObject()

        // A null list yields an empty object. Links sharing the same rel overwrite each other in
        // jsonObject, so the last one wins.
        linkHeaders?.let {
            for (header in it) {
                val linkObject = JSONObject()

                val startIndex = header.indexOf("<")
                val endIndex = header.indexOf(">")

                var href = ""

                // href is taken only when the header starts with "<" and has a ">"; otherwise it
                // stays empty. For <a/b>; rel="next"; type="x" this gives href "a/b", key "next"
                // and type "x".
                if (TextUtils.isEmpty(href) && header.startsWith("<") && header.contains(">")) {
                    href = header.substring(startIndex + 1, endIndex)
                }

                linkObject.put("href", href)

                // parse out the rel & remaining info
                var key = ""
                // If ">;" is absent, indexOf gives -1 and valuesIndex becomes 1, so the scan
                // starts after the first character.
                val valuesIndex = header.indexOf(">;") + 2
                val values = header.substring(valuesIndex, header.length)
                val linkValues = values.split(";")
                val map = LinkedHashMap<String, String>()
                for (value in linkValues) {
                    val keyValues = value.split("=")

                    // Parts without exactly one "=" are dropped, for example a value that itself
                    // contains "=".
                    if (keyValues.size != 2) {
                        continue
                    }

                    if (keyValues[0].trim() == "rel") {
                        key = keyValues[1].trim().replace("\"", "")
                    } else {
                        map[keyValues[0].trim()] = keyValues[1].trim().replace("\"", "")
                    }
                }

                // pack the link info
                for (linkKey in map.entries) {
                    // Attributes are put after href, so an attribute named "href" replaces the
                    // parsed one.
                    linkObject.put(linkKey.key, linkKey.value)
                }

                // now save this link object with its id
                jsonObject.put(key, linkObject)
            }
        }

        return jsonObject
    }

    /**
     * Retrieves the url for directory creation via the
     * "http://ns.adobe.com/adobecloud/rel/create" link
     */
    @JvmStatic
    fun getCreateUrl(adobeStorageResource: AdobeStorageResourceCollection): String? {
        val links = adobeStorageResource.links
        if (links != null) {
            // optString gives an empty string when the link has no href. A missing link returns
            // null without logging; only missing links logs.
            val createLink = links.optJSONObject("http://ns.adobe.com/adobecloud/rel/create")
            if (createLink != null) {
                return createLink.optString("href")
            }
        } else {
            AdobeLogger.log(
                Level.ERROR,
                "Missing Dir Creation URL",
                "Unable to fetch Links from JSON",
                null
            )
        }

        return null
    }

    /**
     * Retrieves the url for file download via the
     * "http://ns.adobe.com/adobecloud/rel/download" link
     */
    @JvmStatic
    fun getDownloadUrl(adobeStorageResource: AdobeStorageResource): String? {
        val links = adobeStorageResource.links
        if (links != null) {
            val downloadLink = links.optJSONObject("http://ns.adobe.com/adobecloud/rel/download")
            if (downloadLink != null) {
                return downloadLink.optString("href")
            }
        } else {
            AdobeLogger.log(
                Level.ERROR,
                "Missing Download URL",
                "Unable to fetch Links from JSON",
                null
            )
        }

        return null
    }

    /**
     * Retrieves the url for directory pull via the
     * "http://ns.adobe.com/adobecloud/rel/primary" link
     */
    @JvmStatic
    fun getPrimaryUrl(adobeStorageResource: AdobeStorageResource): String? {
        val links = adobeStorageResource.links
        if (links != null) {
            val dataLink = links.optJSONObject("http://ns.adobe.com/adobecloud/rel/primary")
            if (dataLink != null) {
                return dataLink.optString("href")
            }
        } else {
            AdobeLogger.log(
                Level.ERROR,
                "Missing Primary URL",
                "Unable to fetch Links from JSON",
                null
            )
        }

        return null
    }

    /**
     * Attempts to parse out an error from the incoming network response
     *
     *
     * This method will return `null` if the response or its body is missing,
     * or when the body's json object has no "error" field
     *
     * @param response The network error response
     * @return The `AdobeAssetException` or `null`
     */
    @JvmStatic
    fun getErrorFromResponse(response: AdobeNetworkHttpResponse?): AdobeAssetException? {
        if (response != null) {
            val responseData = response.getDataString()

            if (responseData != null) {
                // A body that isn't JSON, or an "error" value that isn't an object, throws
                // JSONException to the caller.
                val jsonResponse = JSONObject(responseData)
                if (jsonResponse.has("error")) {
                    val jsonError = jsonResponse.getJSONObject("error")
                    // Missing fields fall back to "-1" for status and an empty title.
                    val errorInfo = hashMapOf(
                        "status" to jsonError.optInt("status", -1).toString(),
                        "title" to jsonError.optString("title", "")
                    )

                    return AdobeAssetException(
                        AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                        HashMap(errorInfo),
                        null
                    )
                }
            }
        }
        return null
    }

    /**
     * Combines a root path and a target path; the target path is returned as is
     * when the root path is empty or "/"
     *
     * @param rootPath The root path
     * @param path     The target path
     * @return The combined path
     */
    @JvmStatic
    fun combinePath(rootPath: String, path: String): String {
        return if (TextUtils.isEmpty(rootPath) || "/" == rootPath) path else rootPath + path
    }

    /**
     * Builds the collection info request parameters into query string
     *
     *
     * This is a helper method to build the map of key/value pairs into a query string.
     *
     * @param queryMap The map of query params
     * @return The built query string
     */
    @JvmStatic
    fun buildQueryString(queryMap: HashMap<String, String?>): String {
        val builder = StringBuilder()
        // HashMap gives no key order, so the parameter order in the result isn't fixed. An empty
        // map gives an empty string.
        for (key in queryMap.keys) {
            val value = queryMap[key]
            if (builder.isNotEmpty()) {
                builder.append("&")
            }

            try {
                builder.append(URLEncoder.encode(key, "UTF-8"))
                builder.append("=")
                // A null value throws NullPointerException. Encoding turns spaces into "+" and "/"
                // into "%2F": {"a b": "c/d"} gives a+b=c%2Fd.
                builder.append(URLEncoder.encode(value!!, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Problem encoding the collection params into query string", e)
            }

        }

        return builder.toString()
    }
}
