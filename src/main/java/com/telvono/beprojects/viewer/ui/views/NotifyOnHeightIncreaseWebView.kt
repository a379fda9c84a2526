/*
 * A WebView that remembers the tallest content height it has seen and tells a listener, with its
 * id, each time rendered content grows past it. Each invalidate compares contentHeight with the
 * stored height, and loading through loadDataWithBaseURL resets the stored height to 0 so new
 * content reports afresh.
 */
package com.telvono.beprojects.viewer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NotifyOnHeightIncreaseWebView : WebView {
    interface HeightIncreaseCallbacks {
        fun onHeightIncrease(height: Int, id: Int)
    }

    @JvmField
    var height = 0

    private var callbacks: HeightIncreaseCallbacks? = null

    private var callbackId = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun invalidate() {
        super.invalidate()
        // Only growth is reported: with height 300 and contentHeight 450, height becomes 450 and
        // the callback gets (450, id); a later pass at 450 or less reports nothing.
        if (contentHeight > height) {
            setHeight(contentHeight)
            callbacks?.onHeightIncrease(contentHeight, callbackId)
        }
    }

    /**
     * The callbacks hear of each height increase, with the id given here (the module's position).
     */
    fun setCallbacks(callbacks: HeightIncreaseCallbacks?, id: Int) {
        this.callbacks = callbacks
        this.callbackId = id
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        // Reset after the load so the new content's first measured height counts as an increase.
        height = 0
    }

    fun setHeight(height: Int) {
        this.height = height
    }
}
