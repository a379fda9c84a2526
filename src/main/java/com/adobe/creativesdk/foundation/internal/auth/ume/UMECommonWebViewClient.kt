/*
 * Base WebView client for the sign-in page that times page loads, reports start, finish and error
 * events to analytics and logs, and intercepts some requests. Subclasses supply the context and
 * react to the finish and error hooks, which run before any reporting. Three known web-font
 * requests are answered from bundled assets; audit calls to the auth hosts are read for page and
 * event header values; everything else goes to the network.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adobe.creativesdk.foundation.internal.analytics.AnalyticsErrorData
import com.adobe.creativesdk.foundation.internal.analytics.CSDKAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.ImsAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException

internal abstract class UMECommonWebViewClient(private val fragmentTag: String) : WebViewClient() {

    /**
     * Set in onPageStarted and read in onPageFinished; if a finish arrives with no start, it stays
     * 0 and the elapsed time becomes time since boot.
     */
    private var loadStartTime: Long = 0

    abstract fun onPageLoadFinished()

    abstract fun onPageError()

    abstract fun getContext(): Context?

    override fun onPageFinished(view: WebView, url: String) {
        onPageLoadFinished()

        val endLoadTime = SystemClock.elapsedRealtime()
        // Integer division truncates, so 2,900 ms reports as 2 sec.
        val elapsedLoadTime = (endLoadTime - loadStartTime) / 1000
        val content = "Loading time : " + elapsedLoadTime + " sec"
        UMECommonUtils.reportStatus("page_loading_finished", content)

        val analyticsData = CSDKAnalyticsData("UME PAGE", "Page Loaded")
        LoginAnalyticsManager.dispatchCsdkAnalytics(analyticsData)

        AdobeLogger.log(
            Level.DEBUG,
            fragmentTag, "onPageFinished: $url", null
        )
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        loadStartTime = SystemClock.elapsedRealtime()
        UMECommonUtils.reportStatus("page_loading_started", "")

        val analyticsData = CSDKAnalyticsData("UME PAGE", "Page Started to load")
        LoginAnalyticsManager.dispatchCsdkAnalytics(analyticsData)

        AdobeLogger.log(
            Level.DEBUG,
            fragmentTag, "onPageStarted: $url", null
        )
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int, description: String, failingUrl: String
    ) {
        // The subclass hook runs before analytics so the UI can react even if reporting is slow.
        onPageError()

        val analyticsData = AnalyticsErrorData(
            "UME PAGE",
            "onReceivedError",
            errorCode,
            description
        )

        LoginAnalyticsManager.dispatchAnalyticsError(analyticsData)
        UMECommonUtils.reportError(errorCode.toString(), description)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null context returns null at once, skipping both font and audit handling.
        getContext()?.let { context ->
            val url = request?.url.toString()
            if (url.contains("use.typekit.net")) {
                // Only three font ids are matched; any other request to the font host gets a null
                // name and goes to the network.
                val index: String? = when {
                    url.contains("0000000000000000000176ff") -> "AdobeClean-Light.otf"
                    url.contains("000000000000000000017701") -> "AdobeClean-Regular.otf"
                    url.contains("000000000000000000017703") -> "AdobeClean-Bold.otf"
                    else -> null
                }

                index?.let {
                    try {
                        // The bundled asset stream is served as the response; the wildcard CORS
                        // header lets the page accept it as a cross-origin font.
                        val response = WebResourceResponse(
                            "application/font-woff2",
                            "UTF-8",
                            context.assets.open("fonts/$index")
                        )
                        response.setResponseHeaders(mapOf("Access-Control-Allow-Origin" to "*"))
                        return response // return response to avoid fetch from remote server
                    } catch (e: IOException) {
                        // After a failed asset read the code falls through to the audit check and
                        // then returns null, so the font is fetched remotely.
                        UMECommonUtils.reportError(
                            "FontInterceptError",
                            "Unable to load font $index"
                        )

                        val eventName = "Intercepting Request"
                        val analyticsData = AnalyticsErrorData(
                            "UME PAGE",
                            eventName,
                            -1,
                            //index is not null here, because index name is already a valid font
                            "Unable to load font $index"
                        )
                        LoginAnalyticsManager.dispatchAnalyticsError(analyticsData)
                        AdobeLogger.log(Level.ERROR, fragmentTag, "error end: ${e.message}", null)
                    }
                }
            }

            //Intercepting URL of audit & sending data to Analytics
            request?.url?.toString()?.let { url ->
                if ((
                        url.contains("auth.services.adobe.com")
                            || url.contains("auth-stg1.services.adobe.com")
                        )
                    && url.contains("/v1/audit")
                ) {
                    val headers = request.requestHeaders
                    //We should send the below constants over e.g. X-Ims-Page-Name, X-Ims-Event-Name
                    //as a part of analytics use case
                    if (headers.containsKey("X-Ims-Page-Name")) {
                        // A key present with a null value still yields a page name, "UME".
                        val pageName = headers["X-Ims-Page-Name"] ?: "UME"
                        // The event is dispatched only when its header exists and is non-empty.
                        headers["X-Ims-Event-Name"]?.takeIf { it.isNotEmpty() }?.let {
                            val analyticsData = ImsAnalyticsData(pageName, it)
                            LoginAnalyticsManager.dispatchImsAnalytics(analyticsData)
                        }
                    }
                }
            }
        }
        // Returning null lets the WebView load the request itself; it is returned for every
        // request not answered with a font asset.
        return null
    }
}
