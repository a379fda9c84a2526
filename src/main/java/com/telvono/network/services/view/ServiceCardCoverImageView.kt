package com.telvono.network.services.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.telvono.behance.R
import com.telvono.behancefoundation.data.services.FreelanceServiceExample

/**
 * A service card's cover: the first example of the service's work that has an image, cropped to
 * the card. A service without one shows the placeholder colour.
 */
class ServiceCardCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setExampleList(examples: List<FreelanceServiceExample>?) {
        val url = examples?.firstNotNullOfOrNull {
            it.imageModule?.pickBestRendition()?.url ?: it.project?.covers?.bestAvailableCoverUrl
        }
        Glide.with(this)
            .load(url)
            .placeholder(R.color.neutral_300)
            .centerCrop()
            .into(this)
    }
}
