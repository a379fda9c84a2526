/*
 * Drives the UME page's WebView: it times each page load, reports start, finish and error events
 * to analytics and logs, and switches the owning fragment's progress, error and content views. The
 * fragment field must be set before onPageFinished, onReceivedError or shouldInterceptRequest
 * runs, because each of them reads it. onPageStarted records pageStartTime, and onPageFinished
 * subtracts it to report the load time. shouldInterceptRequest serves three bundled fonts in place
 * of matching web-font requests, and turns audit requests that carry page and event headers into
 * analytics events.
 */
package com.adobe.creativesdk.foundation.internal.auth

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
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

class UMEWebViewClient : WebViewClient() {
  /**
   * It is lateinit, so any callback that reads it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var fragment: UMEFragment
  /**
   * Elapsed-realtime milliseconds at the latest onPageStarted. It stays zero until the first
   * start, so a finish before any start reports the time since boot.
   */
  var pageStartTime: Long = 0

  override fun onPageFinished(view: WebView, url: String) {
    AdobeLogger.log(
      Level.DEBUG,
      "UMEFragment",
      "pageLoaded",
      null
    )
    // The spinner is hidden on every finish, whether or not the content is shown afterward.
    fragment.umeProgressBar.visibility = View.GONE
    // While the fragment still reports isLoading, the error and content views are left as they
    // are.
    if (!fragment.isLoading) {
      fragment.errorView.visibility = View.GONE
      fragment.umeViewContainer.visibility = View.VISIBLE
      fragment.umeWebViewContainer.visibility = View.VISIBLE
      AdobeLogger.log(
        Level.DEBUG,
        "UMEFragment",
        "startAnimation",
        null
      )
      // Comparing with == false also rejects null. Because the flag is set before the retry check,
      // later finishes skip this block even when hasPendingRetry suppressed the animation.
      if (fragment.umeViewModel.startAnimation.getValue() == false) {
        fragment.umeViewModel.startAnimation.setValue(true)
        if (!fragment.hasPendingRetry) {
          fragment.umeViewContainer.startAnimation(fragment.swipeUpAnimation)
        }
      }
    }
    // Milliseconds since the latest start. The report uses Long division, so 2750 ms shows as "2
    // sec".
    var totalTime = SystemClock.elapsedRealtime() - pageStartTime
    UMEFragment.reportEvent(
      "page_loading_finished",
      "Loading time : " + totalTime / 1000 + " sec"
    )
    LoginAnalyticsManager.logEvent(CSDKAnalyticsData("UME PAGE", "Page Loaded"))
    AdobeLogger.log(
      Level.DEBUG,
      "UMEWebViewClient",
      "onPageFinished: ",
      null
    )
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // Each start overwrites the stamp, so the reported time counts from the most recent start.
    pageStartTime = SystemClock.elapsedRealtime()
    UMEFragment.reportEvent("page_loading_started", "")
    LoginAnalyticsManager.logEvent(CSDKAnalyticsData("UME PAGE", "Page Started to load"))
    AdobeLogger.log(
      Level.DEBUG,
      "UMEWebViewClient",
      "onPageStarted: ",
      null
    )
  }

  override fun onReceivedError(
    view: WebView,
    errorCode: Int,
    description: String,
    failingUrl: String
  ) {
    // Shows the fragment's error view first, then sends the code and description to the analytics
    // manager and to the fragment's error report.
    fragment.showError()
    LoginAnalyticsManager.logError(
      AnalyticsErrorData(
        "UME PAGE",
        errorCode,
        "onReceivedError",
        description
      )
    )
    UMEFragment.reportError(errorCode.toString(), description)
  }

  /**
   * Returning null lets the WebView load the request itself, while a non-null response replaces
   * the network load.
   */
  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    val context = fragment.context
    // With no context there are no assets to read, so the request is not intercepted and the audit
    // logging below is skipped too.
    if (context == null) {
      return null
    }
    val httpsLink = request?.url
    // Calling toString() on a null url gives "null", so a missing request simply fails this match.
    if (httpsLink.toString().contains("use.typekit.net")) {
      // Only three font identifiers map to bundled files. Any other request to this host gets null
      // and loads from the network.
      val fontLink =
        if (httpsLink.toString().contains("0000000000000000000176ff")) "AdobeClean-Light.otf" else if (httpsLink.toString()
            .contains("000000000000000000017701")
        ) "AdobeClean-Regular.otf" else if (httpsLink.toString()
            .contains("000000000000000000017703")
        ) "AdobeClean-Bold.otf" else null
      if (fontLink != null) {
        try {
          // An asset missing from fonts/ throws IOException, which the catch below handles.
          val res = context.assets.open("fonts/$fontLink")
          val headers: MutableMap<String, String> = HashMap()
          // The wildcard Access-Control-Allow-Origin header lets the page use the served font
          // across origins.
          headers["Access-Control-Allow-Origin"] = "*"
          return WebResourceResponse("application/font-woff2", "UTF-8", res)
            .apply { responseHeaders = headers }
        } catch (e: IOException) {
          // After these reports, execution falls through to the audit check and ends by returning
          // null, so the WebView fetches the font itself.
          UMEFragment.reportError(
            "FontInterceptError",
            "Unable to load font $fontLink"
          )
          LoginAnalyticsManager.logError(
            AnalyticsErrorData(
              "UME PAGE",
              -1,
              "Intercepting Request",
              "Unable to load font $fontLink"
            )
          )
          AdobeLogger.log(
            Level.ERROR,
            "UMEFragment",
            "error end: " + e.message,
            null
          )
        }
      }
    }
    if (request?.url != null) {
      val urlString = request.url.toString()
      // Audit calls to either auth host are read for analytics headers, but they still load
      // normally.
      if ((urlString.contains("auth.services.adobe.com")
          || urlString.contains("auth-stg1.services.adobe.com"))
        && urlString.contains("/v1/audit")
      ) {
        val headers = request.requestHeaders
        // Without X-Ims-Page-Name nothing is logged. The "UME" fallback applies only when the map
        // holds a null value under that key.
        if (headers.containsKey("X-Ims-Page-Name")) {
          val pageName = headers["X-Ims-Page-Name"] ?: "UME"
          val eventName = headers["X-Ims-Event-Name"]
          // TextUtils.isEmpty is true for both null and "", so an absent or empty event name skips
          // logging.
          if (!TextUtils.isEmpty(eventName)) {
            val imsAnalyticsData = ImsAnalyticsData(pageName, eventName)
            LoginAnalyticsManager.logImsEvent(imsAnalyticsData)
          }
        }
      }
    }
    // Audit requests and all unmatched requests go to the network unchanged.
    return null
  }
}
