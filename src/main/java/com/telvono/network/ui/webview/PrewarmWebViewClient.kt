package com.telvono.network.ui.webview

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.ui.activities.HTMLContentRendererV2Activity

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebViewClient that intercepts the first main-frame IMS navigation of the prewarmed
 * WebView and loads the jump URL built for [targetUrl] instead.
 *
 * [handled] is CAS-gated so the interception happens only once. The jump URL is
 * resolved on the IO dispatcher inside the fragment's view lifecycle scope and is
 * loaded only while the WebView is still attached to a parent.
 */
class PrewarmWebViewClient(
    private val handled: AtomicBoolean,
    private val fragment: Fragment,
    private val targetUrl: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Persist cookies once the page has loaded.
        CookieManager.getInstance().flush()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Subframe navigations always load normally, whatever the interception state.
        if (!request.isForMainFrame) return false
        val url = request.url ?: return false
        // A cheap read that skips the IMS check once interception has happened; the compareAndSet
        // below is the real guard.
        if (handled.get()) return false
        if (!HTMLContentRendererV2Activity.isImsUrl(url)) return false
        // Only the caller that flips false to true goes on, so at most one jump load is ever
        // started.
        if (!handled.compareAndSet(false, true)) return false

        // Halts the IMS page so it does not keep loading while the jump URL is resolved.
        view.stopLoading()

        // Tied to the fragment's view lifecycle, so the coroutine is cancelled when that view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val jump = withContext(Dispatchers.IO) {
                IMSJumpTokenUtil.createJumpToken(targetUrl)
            }

            // Skip loading if the WebView has been detached in the meantime.
            if (view.parent == null) return@launch

            view.loadUrl(jump)
        }
        // True tells the WebView not to load the intercepted IMS URL itself.
        return true
    }
}
