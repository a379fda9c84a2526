package com.telvono.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view that shows an embedded video or audio module in the project editor.
 */
class BehanceSDKNotifyOnHeightChangeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
