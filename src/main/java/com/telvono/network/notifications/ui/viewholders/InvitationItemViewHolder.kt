package com.telvono.network.notifications.ui.viewholders

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvono.behance.databinding.InvitationItemViewBinding
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import kotlinx.coroutines.Deferred

/**
 * One row of the invitations screen. The accept and decline actions get the row's position and
 * its invitation; the avatar is drawn round through [imageTarget].
 */
class InvitationItemViewHolder(
    val binding: InvitationItemViewBinding,
    val onAccept: (Int, InvitationItem) -> Unit,
    val onDecline: (Int, InvitationItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val imageTarget: BitmapImageViewTarget? = object : BitmapImageViewTarget(binding.avatarView) {
        override fun setResource(resource: Bitmap?) {
            val drawable = RoundedBitmapDrawableFactory.create(itemView.resources, resource)
            drawable.isCircular = true
            binding.avatarView.setImageDrawable(drawable)
        }
    }

    /** The moodboard that the invitation names, opened once loaded (see NotificationItemViewHolder.openLoadedMoodboard). */
    fun renderInvitationData(deferred: Deferred<BasicMoodboardInfoQuery.Moodboard>) =
        NotificationItemViewHolder.openLoadedMoodboard(itemView.context, deferred)
}
