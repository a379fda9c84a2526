/*
 * Holds fixed live-tab data, three language codes and eight interest tag slugs, plus a helper that
 * loads an image URL into an ImageView with Glide, fitted to the view and with rounded corners.
 */
package com.telvono.belive.adobe.utils

import android.content.Context
import android.widget.ImageView

import com.telvono.becore.utils.GlideRequests
import com.telvono.belive.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object LiveHelper {

    val supportedLanguages = arrayOf("en", "de", "fr")

    /**
     * The cast only succeeds if Glide.with returns a GlideRequests. The corner radius in pixels
     * comes from the integer resource rounded_rectangle_padding, and it is applied after FitCenter
     * has scaled the image.
     */
    fun loadRoundedImage(context: Context, imageUrl: String?, targetImageView: ImageView) {
        (Glide.with(context) as GlideRequests)
            .load(imageUrl)
            .apply(RequestOptions().transform(FitCenter(), RoundedCorners(context.resources.getInteger(R.integer.rounded_rectangle_padding))))
            .into(targetImageView)
    }

    val interestTags: List<String> =
        listOf(
            "graphic-design",
            "photoshop",
            "fresco",
            "photography",
            "illustration",
            "illustrator",
            "ui-ux",
            "motion"
        )
}
