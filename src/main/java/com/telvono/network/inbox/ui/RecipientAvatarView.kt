package com.telvono.network.inbox.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * One round avatar of a thread's recipients, loaded from avatarUrl as soon as it is made.
 * RecipientAvatarsView measures and lays it out.
 */
class RecipientAvatarView(
    val avatarUrl: String,
    context: Context,
) : AppCompatImageView(context) {

    init {
        scaleType = ScaleType.CENTER_CROP
        Glide.with(context)
            .load(avatarUrl)
            .circleCrop()
            .into(this)
    }
}
