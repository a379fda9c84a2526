/*
 * Shows the third-party notices screen in a WebView that loads a bundled HTML asset. onCreate
 * inflates the layout through data binding and makes the toolbar title an accessibility heading.
 * The back button goes through the back-press dispatcher. The WebView gets file access switched
 * off and a client that shows the progress bar only while a page loads. That client sends each
 * link to an external ACTION_VIEW activity, so only the asset itself is shown here.
 */
package com.telvono.behance

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.telvono.behance.databinding.ActivityThirdPartyNoticeBinding

class ThirdPartyNoticeActivity:AppCompatActivity() {

    /**
     * Nullable and read only through safe calls, so a view missing from the layout is skipped
     * instead of crashing.
     */
    private var binding: ActivityThirdPartyNoticeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_third_party_notice
        )
        binding?.apply {
            toolbarInclude?.apply {
                titleText.apply {
                    ViewCompat.setAccessibilityHeading(this, true)
                    text = getString(R.string.third_party_notices)
                }
                backButton.setOnClickListener {
                    // Going through the dispatcher runs any registered back callbacks before the
                    // activity finishes.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Lock down file access for the WebView
        binding?.noticeWebView?.settings?.apply {
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            allowFileAccess = false
        }
        binding?.noticeWebView?.webViewClient = object: WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // INVISIBLE rather than GONE keeps the bar's space, so the page does not shift
                // when loading ends.
                binding?.progressBar?.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.progressBar?.visibility = View.VISIBLE
            }

            // Links are handed to an external viewer instead of loading in this WebView
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL starts nothing, but the method still returns true, so the
                // WebView never navigates.
                request?.url?.let {url->
                    try{
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,url
                            )
                        )
                    }catch (exception: Exception){
                        // When no app can open the URL, the exception is only printed and the tap
                        // does nothing.
                        exception.printStackTrace()
                    }
                }
                return true
            }
        }
        // android_asset URLs are read from the app's packaged assets and still load with
        // allowFileAccess set to false.
        binding?.noticeWebView?.loadUrl("file:///android_asset/legal_details.html")
    }
}
