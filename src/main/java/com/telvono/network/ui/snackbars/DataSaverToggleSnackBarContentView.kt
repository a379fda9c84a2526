package com.telvono.network.ui.snackbars

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvono.behance.databinding.SnackBarDataSaverBinding
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Serves as both the snackbar's view and its ContentViewCallback, so the snackbar drives its
 * fades.
 */
@StabilityInferred(parameters = 0)
class DataSaverToggleSnackBarContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The layout is inflated and attached to this view at once, so binding.root sits inside it.
     */
    private val binding: SnackBarDataSaverBinding =
        SnackBarDataSaverBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Selected so a marquee ellipsize on actionText can scroll, since marquee runs only while
        // selected or focused.
        binding.actionText.isSelected = true
    }

    /**
     * Sets the click listener invoked when the reload button is clicked.
     *
     * @param onClick The listener to be invoked on click.
     */
    fun setReloadButtonListener(onClick: () -> Unit) {
        // messageText acts as the reload button in this layout.
        binding.messageText.setOnClickListener { onClick() }
    }

    /**
     * [setReloadButtonText] Sets the reload button text in the Snack bar UI.
     *
     * @param text The text to be displayed.
     */
    fun setReloadButtonText(text: String) {
        binding.messageText.text = text
    }

    /**
     * [animateContentIn] Fades the content in over a fixed 200 ms.
     * The given [delay] and [duration] are not used.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = 200
            start()
        }
    }


    /**
     * Fades the content out over a fixed 200 ms, ignoring the given delay and duration.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        ObjectAnimator.ofFloat(binding.root, View.ALPHA, 1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = 200
            start()
        }
    }
}
