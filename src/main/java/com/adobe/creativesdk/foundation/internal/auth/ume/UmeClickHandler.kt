/*
 * Click listener that runs one of three UME actions, chosen by its mode. The Try Again button of
 * the error screen uses mode 0.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.view.View

/** [mode]: 0 retries loading, 1 retries the connection, anything else closes UME. */
internal class UmeClickHandler(private val fragment: UMEFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The error view is hidden and the progress bar shown before loadUrl, so the user sees
            // loading while the page reloads.
            0 -> {
                fragment.errorView.visibility = View.GONE
                fragment.umeProgressBar.visibility = View.VISIBLE
                fragment.loadUrl()
            }
            1 -> {
                if (fragment.networkReachability.isOnline()) {
                    fragment.setUpWebView()
                } else {
                    fragment.handleOffline()
                }
            }
            else -> {
                fragment.showMessage("close")
            }
        }
    }
}
