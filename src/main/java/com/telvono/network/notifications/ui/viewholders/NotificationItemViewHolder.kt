package com.telvono.network.notifications.ui.viewholders

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvono.behance.databinding.NotificationItemViewBinding
import com.telvono.network.notifications.data.NotificationItem

/**
 * One notification row. The avatar is drawn round through [imageTarget]; [onFollowStatusChanged]
 * passes a user's new follow state back to the list.
 */
class NotificationItemViewHolder(
    val binding: NotificationItemViewBinding,
    val onFollowStatusChanged: (Long, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val imageTarget: BitmapImageViewTarget? = object : BitmapImageViewTarget(binding.avatarView) {
        override fun setResource(resource: Bitmap?) {
            val drawable = RoundedBitmapDrawableFactory.create(itemView.resources, resource)
            drawable.isCircular = true
            binding.avatarView.setImageDrawable(drawable)
        }
    }

    /** Unread notifications are shown at full strength, read ones dimmed. */
    fun bindStatus(item: NotificationItem) {
        binding.messageView.alpha = if (item.isRead) 0.6f else 1f
        binding.iconView.visibility = View.VISIBLE
    }
}
