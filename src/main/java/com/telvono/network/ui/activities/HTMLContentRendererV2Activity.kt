package com.telvono.network.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthErrorHandler
import com.bumptech.glide.Glide
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityHtmlContentRendererBinding

/**
 * Shows a web page under a title bar, like [HTMLContentRendererActivity], and keeps the signed-in
 * session on the web: when the page sends the user to the IMS sign-in, a jump URL for the
 * requested page is built from the app's token off the main thread and loaded instead.
 */
class HTMLContentRendererV2Activity : BehanceAbstractActivity() {

    lateinit var binding: ActivityHtmlContentRendererBinding

    /** The page that was asked for; the IMS jump leads back to it. */
    var imsTargetRedirectUri: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_content_renderer)

        // Content that needs the internet is not opened without a connection.
        val needsInternet = intent.getBooleanExtra("INTENT_EXTRA_NEEDS_INTERNET", false)
        if (needsInternet) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null || !networkInfo.isConnected) {
                val warningToast = Toast.makeText(this, 2132084458, Toast.LENGTH_LONG)
                warningToast.setGravity(Gravity.CENTER, 0, 0)
                warningToast.show()
                finish()
                return
            }
        }

        val titleTextView = binding.toolbarBinding.titleText
        titleTextView.text = intent.getStringExtra("INTENT_EXTRA_TITLE")
        ViewCompat.setAccessibilityHeading(titleTextView, true)
        binding.toolbarBinding.backButton.setOnClickListener(ActivityClickListener(this, 2))

        val iconUrl = intent.getStringExtra("INTENT_EXTRA_ICON_URL")
        if (iconUrl.isNullOrEmpty()) {
            binding.toolbarBinding.icon.visibility = View.GONE
        } else {
            Glide.with(binding.toolbarBinding.icon.context).load(Uri.parse(iconUrl))
                .placeholder(2131232276).into(binding.toolbarBinding.icon)
        }

        val webSettings = binding.webView.settings
        if (needsInternet) {
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.useWideViewPort = false
            webSettings.loadWithOverviewMode = false
        }
        webSettings.allowFileAccess = false

        val url = intent.getStringExtra("INTENT_EXTRA_URL").orEmpty()
        imsTargetRedirectUri = url
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!request.isForMainFrame || !isImsUrl(request.url)) return false
                // The jump token request blocks, so it runs on its own thread and loads the jump
                // URL on the UI thread.
                Thread(ActivityDeferredAction(this@HTMLContentRendererV2Activity, 1)).start()
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    companion object {
        /** True for the pages of the IMS sign-in service. */
        @JvmStatic
        fun isImsUrl(uri: Uri): Boolean = AdobeAuthErrorHandler.isImsUrl(uri.toString())
    }
}
