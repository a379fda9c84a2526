package com.telvono.network.notifications.ui.viewholders

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvono.behance.databinding.NotificationItemViewBinding
import com.telvono.network.notifications.data.NotificationItem
import android.widget.Toast
import com.telvono.behance.R
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import android.content.Context
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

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

    /** The moodboard that the notification names, opened once loaded (see [openLoadedMoodboard]). */
    fun renderNotificationData(deferred: Deferred<BasicMoodboardInfoQuery.Moodboard>) = openLoadedMoodboard(itemView.context, deferred)

    companion object {
        const val MOODBOARD_ACTIVITY = "com.telvono.network.activity.ui.MoodboardActivity"

        /**
         * The moodboard that a notification or invitation names has loaded (or failed to): a loaded
         * one opens, a failed load (deleted, private or offline) leaves a short notice.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun openLoadedMoodboard(context: Context, deferred: Deferred<BasicMoodboardInfoQuery.Moodboard>) {
            if (deferred.isCancelled) return
            val moodboard = try {
                deferred.getCompleted()
            } catch (e: Exception) {
                null
            }
            if (moodboard == null) {
                Toast.makeText(context, R.string.error_generic_cta, Toast.LENGTH_SHORT).show()
            } else {
                BehanceActivityLauncher.openMoodboard(moodboard.id.toInt(), context)
            }
        }
    }
}
