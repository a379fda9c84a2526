package com.telvono.network.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.bumptech.glide.Glide
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityHtmlContentRendererBinding
import com.telvono.behancefoundation.BehanceUserManager

/**
 * A web page ("INTENT_EXTRA_URL") under a toolbar title ("INTENT_EXTRA_TITLE") and icon
 * ("INTENT_EXTRA_ICON_URL"). When the page sends a signed-in user to the sign-in service, the user's
 * session is handed to the page through a jump URL built for the requested page, so the user is not
 * asked to sign in again.
 */
class HTMLContentRendererV2Activity : BehanceAbstractActivity() {

    lateinit var binding: ActivityHtmlContentRendererBinding

    /** The page that the jump URL leads to once the session is handed over. */
    var imsTargetRedirectUri: String = ""

    private var jumpStarted = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_content_renderer)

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

        val url = intent.getStringExtra("INTENT_EXTRA_URL") ?: ""
        imsTargetRedirectUri = url
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = false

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
                // The sign-in page is replaced, once, by the jump URL of a signed-in user.
                if (!request.isForMainFrame || jumpStarted || !isImsUrl(request.url)
                    || !BehanceUserManager.instance.isLoggedIn()
                ) {
                    return false
                }
                jumpStarted = true
                // The jump token is asked for off the UI thread; the URL is loaded on it.
                Thread(ActivityDeferredAction(this@HTMLContentRendererV2Activity, 1)).start()
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    companion object {
        /** Whether [uri] leads to the sign-in service's host. */
        @JvmStatic
        fun isImsUrl(uri: Uri): Boolean {
            val imsHost = Uri.parse(AdobeAuthIdentityManagementService.getSharedInstance().imsHost).host
            return imsHost != null && uri.host.equals(imsHost, ignoreCase = true)
        }
    }
}
