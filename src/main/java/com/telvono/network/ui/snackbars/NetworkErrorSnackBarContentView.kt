package com.telvono.network.ui.snackbars

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvono.behance.databinding.SnackBarNetworkErrorBinding
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Acts as its own ContentViewCallback and fades itself in and out.
 */
@StabilityInferred(parameters = 0)
class NetworkErrorSnackBarContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Public so NetworkErrorSnackBar can attach the action listener to messageText.
     */
    val binding: SnackBarNetworkErrorBinding =
        SnackBarNetworkErrorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * [animateContentIn] Fades the content in over a fixed 200 ms.
     * The given [delay] and [duration] are not used.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        // Fades from fully transparent to fully opaque.
        ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = 200
            start()
        }
    }

    /**
     * Fades the content out over a fixed 200 ms.
     * The given [delay] and [duration] are not used.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        ObjectAnimator.ofFloat(binding.root, View.ALPHA, 1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = 200
            start()
        }
    }
}
