/*
 * Runnable that applies one UI state change to UMEFragment, and is posted onto the UI thread by
 * callers such as the passkey handler. Every branch except 2 and 3 runs only while the view
 * model's errorShown reads false. The error branch sets that flag the first time it runs, so the
 * swipe-up animation plays once. After that, progress messages and the loading state stay
 * suppressed.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * UI update posted for [UMEFragment]. [operation]: 0 and 1 show a progress message,
 * 2 retries the connection, 3 shows the error screen, anything else shows the loading state.
 */
internal class UmeStateUpdater(
    private val fragment: UMEFragment,
    private val operation: Int
) : Runnable {
    override fun run() {
        when (operation) {
            // Hides the WebView container and the progress bar, and shows the container with the
            // error view in it.
            3 -> {
                fragment.umeWebViewContainer.visibility = View.GONE
                fragment.errorView.visibility = View.VISIBLE
                fragment.umeViewContainer.visibility = View.VISIBLE
                fragment.umeProgressBar.visibility = View.GONE

                // Safe calls skip any error-screen view that findViewById does not find, and raise
                // no error.
                fragment
                    .umeViewContainer
                    .findViewById<ImageView>(R.id.ume_error_screen_icon)
                    ?.setImageResource(R.drawable._no_internet_icon)
                fragment
                    .umeViewContainer
                    .findViewById<TextView>(R.id.ume_error_screen_title)
                    ?.setText(R.string.no_connection_title)
                fragment
                    .umeViewContainer
                    .findViewById<TextView>(R.id.ume_error_screen_subtitle)
                    ?.setText(R.string.no_connection_subtitle)

                // Try Again is rebound on each run, to the mode-0 click handler that hides this
                // view and reloads.
                fragment.umeErrorViewTryAgainButton.setOnClickListener(UmeClickHandler(fragment, 0))
                // Comparing with false means a null value also skips, so the flag is set and the
                // animation started only when it is explicitly false.
                if (fragment.umeViewModel.errorShown.value == false) {
                    fragment.umeViewModel.setErrorShown()
                    fragment.umeViewContainer.startAnimation(fragment.swipeUpAnimation)
                }
            }
            0 -> {
                if (fragment.umeViewModel.errorShown.value == false) {
                    // umeProgressMessage is nullable, so both updates are skipped silently when it
                    // is absent.
                    fragment.umeProgressMessage?.visibility = View.VISIBLE
                    fragment.umeProgressMessage?.text = fragment.getString(2132083204)
                }
            }

            1 -> {
                if (fragment.umeViewModel.errorShown.value == false) {
                    fragment.umeProgressMessage?.visibility = View.VISIBLE
                    fragment.umeProgressMessage?.text = fragment.getString(R.string.generic_error)
                }
            }
            2 -> {
                // Same online check as click-handler mode 1, but without the errorShown guard.
                if (fragment.networkReachability.isOnline()) {
                    fragment.setUpWebView()
                } else {
                    fragment.handleOffline()
                }
            }
            else -> {
                if (fragment.umeViewModel.errorShown.value == false) {
                    fragment.umeViewContainer.visibility = View.VISIBLE
                    fragment.umeProgressBar.visibility = View.VISIBLE
                    // swipeAnimationPlayed is set here but errorShown is not, so a later error
                    // post can still animate the container.
                    fragment.swipeAnimationPlayed = true
                    fragment.umeViewContainer.startAnimation(fragment.swipeUpAnimation)
                }
            }
        }
    }
}
