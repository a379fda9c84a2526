/*
 * Holds a comment row's view binding and a Glide image target for the avatar: Glide hands the
 * loaded bitmap to setResource, which wraps it in a circular rounded drawable.
 */
package com.telvono.beprojects.comments.ui

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.BeProjectsCommentItemBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget

class ProjectCommentItemViewHolder(
    val binding: BeProjectsCommentItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    val bitmapTarget = object : BitmapImageViewTarget(binding.avatarImage) {
        // Replaces the default of setting the raw bitmap, so the image view only ever gets the
        // circular drawable.
        override fun setResource(resource: Bitmap?) {
            val avatar =
                RoundedBitmapDrawableFactory.create(itemView.resources, resource)
            avatar.isCircular = true
            binding.avatarImage.setImageDrawable(avatar)
        }
    }
}
