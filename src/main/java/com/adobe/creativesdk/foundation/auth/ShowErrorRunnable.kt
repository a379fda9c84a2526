package com.adobe.creativesdk.foundation.auth

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.adobe.creativesdk.foundation.internal.auth.ume.R
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEFragment
import com.adobe.creativesdk.foundation.internal.auth.ume.UmeClickHandler

/**
 * Swaps the UME card's content for its error screen: the given icon, title and subtitle, with the
 * try-again button wired to [UmeClickHandler] in [retryMode]. Runs on the UI thread.
 */
internal class ShowErrorRunnable(
    private val fragment: UMEFragment,
    private val iconRes: Int,
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val retryMode: Int
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) {
            return
        }
        fragment.umeWebViewContainer.visibility = View.GONE
        fragment.umeProgressBar.visibility = View.GONE
        fragment.errorView.visibility = View.VISIBLE
        fragment.umeViewContainer.visibility = View.VISIBLE
        fragment.umeViewContainer.findViewById<ImageView>(R.id.ume_error_screen_icon)?.setImageResource(iconRes)
        fragment.umeViewContainer.findViewById<TextView>(R.id.ume_error_screen_title)?.setText(titleRes)
        fragment.umeViewContainer.findViewById<TextView>(R.id.ume_error_screen_subtitle)?.setText(subtitleRes)
        fragment.umeErrorViewTryAgainButton.setOnClickListener(UmeClickHandler(fragment, retryMode))
        // The card slides up once; later errors reuse the card already on screen.
        if (fragment.umeViewModel.errorShown.value == false) {
            fragment.umeViewModel.setErrorShown()
            fragment.umeViewContainer.startAnimation(fragment.swipeUpAnimation)
        }
    }
}
