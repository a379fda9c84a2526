/*
 * Helpers for the sign-in WebView: clearing cookies, deciding how to open pop-up windows, probing
 * for an installed browser and matching WebView dark rendering to the system night mode.
 * handleCreateWindow relies on isBrowserAvailable to choose between a hidden child WebView, an
 * external browser and a callback task run on the SDK executor. The object holds no state; each
 * call works only on the framework objects it is given or looks up.
 */
package com.adobe.creativesdk.foundation.internal.auth

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

object AdobeAuthUIHelper {

    /**
     * Deletes all cookies from the CookieManager instance for all sessions.
     */
    fun clearWebViewCookies() {
        try {
            val cookieManager = CookieManager.getInstance()
            if (cookieManager != null) {
                // Passing null means no completion callback is invoked, so the removal is not
                // awaited here.
                cookieManager.removeAllCookies(null)
            }
        } catch (e: LinkageError) {
            // Log and continue if the WebView implementation cannot link the CookieManager methods
            AdobeLogger.log(Level.ERROR, "clearWebViewCookies", "Failed to clear cookies: ${e.message}", e)
        } catch (e: Exception) {
            // Just in case some of the other lines of code throw exception,
            AdobeLogger.log(Level.ERROR, "clearWebViewCookies", "Failed to clear cookies: ${e.message}", e)
        }
    }

    @Suppress("DEPRECATION")
    fun handleCreateWindow(hostWebView: WebView, webViewContainer: ViewGroup, resultMsg: Message): Boolean {
        // For a plain link the hit-test extra is the link URL; for an image wrapped in a link it
        // is the image source, so the anchor's href is fetched below instead.
        val result = hostWebView.getHitTestResult()
        var data = result.extra
        if (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            val looper = Looper.myLooper()
            var msg: Message? = null
            if (looper != null) {
                // A message from a Handler on the current thread's Looper is needed to receive the
                // href; on a thread without a Looper msg stays null and the image source is kept
                // as data.
                msg = Handler(looper).obtainMessage()
            }
            if (msg != null) {
                hostWebView.requestFocusNodeHref(msg)
                data = msg.getData().get("url") as String?
            }
        }

        val context = hostWebView.context
        // Four outcomes: with no URL and a browser present, the WebView gets a hidden child to
        // load into and true is returned; with no URL and no browser, a callback task is scheduled
        // and true is still returned; a URL with a browser opens externally; a URL with no browser
        // returns false.
        if (data == null && isBrowserAvailable()) {
            try {
                val newWebView = WebView(hostWebView.context)
                newWebView.visibility = View.GONE
                webViewContainer.addView(newWebView)
                // resultMsg must carry a WebViewTransport; assigning the new WebView and sending
                // the message hands it to the WebView that asked for the window.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
            } catch (e: Exception) {
                // Failures are reported through the executor rather than inline, and false tells
                // the caller no window was created.
                AdobeCSDKFoundation.executor.execute(AdobeAuthUICallbackTask(e, 2))
                return false
            }
        } else if (data == null) {
            AdobeCSDKFoundation.executor.execute(AdobeAuthUICallbackTask(result, 3))
        } else if (isBrowserAvailable()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
            context.startActivity(intent)
        } else {
            return false
        }
        return true
    }

    fun isBrowserAvailable(): Boolean {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sdk-vendor.example"))
        val packageManager = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getPackageManager()
        // Any activity resolving an ACTION_VIEW of an http URL counts, queried with no flags; an
        // empty list yields false.
        val list = packageManager.queryIntentActivities(browserIntent, 0)
        return list.isNotEmpty()
    }

    fun applyForceDark(webView: WebView) {
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // The mask keeps only the night bits of uiMode, so a night configuration with other
            // flags set still compares equal to UI_MODE_NIGHT_YES.
            val uiMode = webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (uiMode) {
                // Undefined and light modes pass 0 and night mode passes 2; nothing is set when
                // FORCE_DARK is unsupported.
                Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> WebSettingsCompat.setForceDark(webView.settings, 0)
                Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(webView.settings, 2)
            }
        }
    }
}
