/*
 * Turns a link into an absolute URI and adds query parameters to it, logging which parameter set
 * it picked. Relative links are rebuilt under the behance scheme. Then either the link's own
 * non-blank query values, or the caller's map minus keys with reserved prefixes, are appended
 * through buildUpon.
 */
package com.telvono.network.branch

import android.net.Uri
import android.util.Log

object BranchManager {
    /**
     * Tag used by both Log.i calls below.
     */
    const val TAG = "BranchManager"

    @JvmStatic
    fun appendQueryParams(
        uri: String,
        queryParameter: HashMap<String, String>
    ): String {
        val uriBuilder = if (Uri.parse(uri).isRelative) {
            Uri.parse("behance://${uri.substringAfter("/")}")
        } else {
            Uri.parse(uri)
        }

        // Use the URL's own query params if it has any, else the link params without reserved prefixes
        val queryParams: MutableMap<String, String>
        if (uriBuilder.queryParameterNames.isNullOrEmpty()) {
            queryParams = LinkedHashMap()
            for ((key, value) in queryParameter) {
                if (!key.startsWith("$") && !key.startsWith("~") && !key.startsWith("+") && !key.startsWith(
                        "__"
                    )
                ) {
                    queryParams[key] = value
                }
            }
            Log.i(TAG, "Query Params $queryParams")
        } else {
            queryParams = HashMap()
            for (key in uriBuilder.queryParameterNames) {
                val value = uriBuilder.getQueryParameter(key)
                if (value?.isNotBlank() == true) {
                    queryParams[key] = value
                }
            }
            Log.i(TAG, "Url Query Params $queryParams")
        }
        val uriWithParams = uriBuilder
            .buildUpon()
            .apply {
                for ((key, value) in queryParams) {
                    appendQueryParameter(key, value)
                }
            }
            .build()
            .toString()


        return uriWithParams
    }

    interface BranchInitCallback {
        // The link that a Branch session resolved to, or null when it resolved to none.
        fun uriCallback(uri: Uri?)
    }
}
