/*
 * Holds one search result row: its binding, a click callback taking a String, and a Glide target
 * that draws the loaded bitmap into the thumbnail image.
 */
package com.telvono.network.inbox.ui.viewholders

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewholderInboxThreadSearchResultBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InboxThreadSearchResultViewHolder(
    val binding: ViewholderInboxThreadSearchResultBinding,
    val resultClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val avatarTarget =
        object : BitmapImageViewTarget(binding.thumbnailImage) {
            override fun setResource(resource: Bitmap?) {
                // Wrapping the bitmap in a circular rounded drawable makes the thumbnail show as a
                // circle instead of Glide's default square.
                val drawable = RoundedBitmapDrawableFactory.create(itemView.resources, resource)
                drawable.isCircular = true
                binding.thumbnailImage.setImageDrawable(drawable)
            }
        }
}
