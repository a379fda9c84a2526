/*
 * Holds the binding for one inbox message search result together with a callback that takes a
 * thread id and a name. It also supplies a Glide bitmap target that draws the loaded avatar as a
 * circle.
 */
package com.telvono.network.inbox.ui.viewholders

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewholderInboxMessageSearchResultBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * ViewHolder for a single result of the inbox message search.
 */
class InboxMessageSearchResultViewHolder(
    val binding: ViewholderInboxMessageSearchResultBinding,
    private val resultClickListener: (threadId: String, name: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Glide hands the decoded bitmap to setResource. It is wrapped in a circular
     * RoundedBitmapDrawable instead of being set raw, so the avatar is cropped to a circle.
     */
    val avatarTarget = object : BitmapImageViewTarget(binding.imageView) {
        override fun setResource(resource: Bitmap?) {
            RoundedBitmapDrawableFactory.create(itemView.resources, resource).apply {
                isCircular = true
                binding.imageView.setImageDrawable(this)
            }
        }
    }

}
