/*
 * A web view that, when a touch event has two or more pointers, asks its ancestors to stop
 * intercepting the gesture so multi-touch input stays with the page.
 */
package com.telvono.becore.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchConsumerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event counts as zero pointers; the event is always handed to WebView afterwards
        // either way.
        if ((event?.pointerCount ?: 0) > 1) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

}
