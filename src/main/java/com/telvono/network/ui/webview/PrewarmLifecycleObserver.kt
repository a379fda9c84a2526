package com.telvono.network.ui.webview

import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Detaches, stops and destroys the prewarmed WebView when the observed
 * lifecycle owner is destroyed.
 */
class PrewarmLifecycleObserver(
    private val view: WebView
) : DefaultLifecycleObserver {

    /**
     * Removing the view from its parent first makes PrewarmWebViewClient's parent check skip any
     * pending jump load.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (view.parent as? ViewGroup)?.removeView(view)
        view.stopLoading()
        view.destroy()
    }
}
