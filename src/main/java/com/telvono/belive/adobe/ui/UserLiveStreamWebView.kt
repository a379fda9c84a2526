/*
 * A WebView whose six flags are read once from XML attributes at construction and never change
 * afterwards. The constructor turns JavaScript on, turns file access off and keeps the default
 * cache mode. It also installs a client that runs scripts in the page after every finished load.
 * One script zeroes the body margins and adds a viewport meta tag. When messageBridgeEnabled is
 * set, a second script forwards each window message event to a page-side postMessage object as a
 * JSON string.
 */
package com.telvono.belive.adobe.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.telvono.belive.R

class UserLiveStreamWebView(
    context: Context, attrs: AttributeSet
) : WebView(context, attrs) {
    val messageBridgeEnabled: Boolean
    val hideHeader: Boolean
    val fitToWidth: Boolean
    val autoScale: Boolean
    val autoPlay: Boolean
    val playInBackground: Boolean

    init {
        // Attributes are read by position in the styleable array, not by name, and every flag
        // defaults to false when the attribute is absent.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.UserLiveStreamWebView, 0,
                                                 0)
        try {
            messageBridgeEnabled =
                attributes.getBoolean(2,
                                      false)
            hideHeader =
                attributes.getBoolean(4,
                                      false)
            fitToWidth =
                attributes.getBoolean(3,
                                      false)
            autoScale =
                attributes.getBoolean(1,
                                      false)
            autoPlay =
                attributes.getBoolean(0,
                                      false)
            playInBackground =
                attributes.getBoolean(5,
                                      false)
        } finally {
            // recycle sits in finally so the typed array is released even if a read throws.
            attributes.recycle()
        }

        // Enable Javascript
        settings.javaScriptEnabled = true

        // Preferences to disable cross-origin access from file URLs
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false

        // Disable file access
        settings.allowFileAccess = false

        // Use default cache settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Set WebView's user-agent
        settings.userAgentString = " "

        // Both scripts are run through loadUrl with a javascript: URL, so they execute in whatever
        // page just finished. A new meta tag, and with the bridge on a new listener, is added on
        // each finished load.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                loadUrl(
                    ("javascript:(function() { document.body.style.margin = \"0px 0px 0px 0px\";\n" +
                            "            var meta = document.createElement('meta');\n" +
                            "            meta.name = 'viewport';\n" +
                            "            meta.content = 'width=device-width, initial-scale=1.0, user-scalable=no';\n" +
                            "            document.getElementsByTagName('head')[0].appendChild(meta); })()\n" +
                            "            ")
                )

                // JSON.parse throws inside the page for message data that is not JSON, so such
                // messages stop in the listener and are not forwarded.
                if (messageBridgeEnabled) {
                    loadUrl(
                        ("\n" + "            javascript:(function() { window.addEventListener('message', event => {" + "\n" + "                var message = JSON.parse(event.data);" + "\n" + "                var StringifiedJSON = JSON.stringify(message);" +
                                "\n" + "                window.AndroidBehance.postMessage(StringifiedJSON);" + "\n" + "            }, false); })()" + "\n" + "            ")
                    )
                }
            }

        }

    }

    companion object
}
