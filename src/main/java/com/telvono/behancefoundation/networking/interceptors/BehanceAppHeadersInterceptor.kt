/*
 * Stamps each request with app identity headers: X-Behance-App, app_version, and a User-Agent
 * built from the version name, SDK level and device. The companion's addAppHeaders does the work,
 * so code that builds requests outside this interceptor can apply the same headers. Package info
 * is read through BehanceFoundation.context, and missing values fall back to "unknown".
 */
package com.telvono.behancefoundation.networking.interceptors

import android.os.Build
import com.telvono.behancefoundation.BehanceFoundation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class BehanceAppHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        addAppHeaders(requestBuilder)

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }

    companion object {
        fun addAppHeaders(
            requestBuilder: Request.Builder,
        ) {
            val context = BehanceFoundation.context
            // A null context gives null package info, and so does a getPackageInfo call that
            // throws, which runCatching turns into null.
            val packageInfo = if (context != null) {
                runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
            } else {
                null
            }
            // Add Behance app header
            requestBuilder.header("X-Behance-App", BehanceFoundation.enabled)
            // header() replaces any value already set under the same name, so repeated calls never
            // duplicate it. A version code of 42 is sent as "42".
            requestBuilder.header(
                "app_version",
                packageInfo?.let {
                    // longVersionCode exists only from API 28 (P), so older devices use the int
                    // versionCode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        it.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        it.versionCode.toLong()
                    }
                }?.toString() ?: "unknown",
            )

            // Blank version names are skipped. The chain tries the package name, then
            // BehanceFoundation.version, then "unknown", giving for example "Behance/unknown
            // (Android; 33; <device>)".
            val appVersionName = packageInfo?.versionName?.takeIf { it.isNotBlank() }
                // Fallback if packageInfo has no usable version name
                ?: BehanceFoundation.version.takeIf { it.isNotBlank() }
                ?: "unknown"

            requestBuilder.header(
                "User-Agent",
                "Behance/$appVersionName (Android; ${Build.VERSION.SDK_INT}; ${Build.DEVICE})",
            )
        }
    }
}
