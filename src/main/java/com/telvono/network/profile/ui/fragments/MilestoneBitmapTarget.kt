/*
 * Glide target for the milestone screen's image that picks a gradient start color from the loaded
 * bitmap before showing it. The start color is the most frequent opaque color in the top fifth of
 * the image, unless the brightest opaque pixel in the central half is not near white. The screen
 * background then becomes a top-to-bottom gradient from that color to a color resource, and the
 * bitmap goes into the top image view.
 */
package com.telvono.network.profile.ui.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.telvono.behance.databinding.FragmentMilestoneFullscreenBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The fragment is kept only to obtain a context for the color resource; the binding receives the
 * results.
 */
class MilestoneBitmapTarget (
    private val fragment: MilestoneFullscreenFragment,
    private val binding: FragmentMilestoneFullscreenBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = resource.width
        // Height is held as a Double so the fractional bounds below are computed before
        // truncation.
        val height = resource.height.toDouble()

        // Most frequent opaque color in the top fifth of the image, quantized to 16 levels per channel
        val colorCounts = HashMap<Int, Int>()
        val topEndX = width.coerceAtMost(resource.width)
        // For a height of 1000 this scans rows 0 to 199; for a height of 4 it scans none, and the
        // color stays black unless the centre pass replaces it.
        val topEndY = (0.2 * height).toInt().coerceAtMost(resource.height)
        var gradientColor = Color.BLACK
        var maxCount = 0
        for (x in 0 until topEndX) {
            for (y in 0 until topEndY) {
                val pixel = resource.getPixel(x, y)
                // Pixels with alpha under 200 are skipped in both passes.
                if (Color.alpha(pixel) >= 200) {
                    // Masking with 0xf0 drops the low four bits, so red 0x3a becomes 0x30 and near
                    // shades share one bucket; the result is fully opaque.
                    val rgb = Color.rgb(
                        Color.red(pixel) and 0xf0,
                        Color.green(pixel) and 0xf0,
                        Color.blue(pixel) and 0xf0
                    )
                    val count = colorCounts.getOrDefault(rgb, 0) + 1
                    colorCounts[rgb] = count
                    // Strict comparison keeps the first color to reach a count in the
                    // column-by-column scan order when counts tie.
                    if (count > maxCount) {
                        gradientColor = rgb
                        maxCount = count
                    }
                }
            }
        }

        // Brightest opaque pixel in the central half of the image, used unless it is near white
        val startX = (width * 0.25).toInt()
        // For a 400 by 800 image the window covers x 100 to 299 and y 200 to 599.
        val startY = (0.25 * height).toInt()
        val endX = (width * 0.75).toInt().coerceAtMost(resource.width)
        val endY = (height * 0.75).toInt().coerceAtMost(resource.height)
        var maxBrightness = -1
        var brightestPixel: Int? = null
        for (x in startX until endX) {
            for (y in startY until endY) {
                val pixel = resource.getPixel(x, y)
                if (Color.alpha(pixel) >= 200) {
                    // Brightness is the integer mean of the three channels, from 0 to 255.
                    val brightness = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
                    if (brightness > maxBrightness) {
                        brightestPixel = pixel
                        maxBrightness = brightness
                    }
                }
            }
        }
        // brightestPixel stays null when the central window holds no opaque pixel, and then the
        // top color is kept.
        if (brightestPixel != null) {
            // A pixel with all channels at 250 or above counts as near white and is rejected;
            // otherwise its exact, unquantized value becomes the start color.
            if (Color.red(brightestPixel) < 250 || Color.green(brightestPixel) < 250 || Color.blue(brightestPixel) < 250) {
                gradientColor = brightestPixel
            }
        }

        // requireContext throws if the fragment has been detached by the time the load completes.
        val colors = intArrayOf(
            gradientColor, ContextCompat.getColor(
                fragment.requireContext(), 2131100234
            )
        )

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors
        )
        binding.constraintLayout.background = gradientDrawable
        binding.topImageView.setImageBitmap(resource)
    }

    /**
     * Nothing is released on clear; the views keep the background and bitmap set last.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
