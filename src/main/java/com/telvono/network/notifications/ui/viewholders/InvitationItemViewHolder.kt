package com.telvono.network.notifications.ui.viewholders

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvono.behance.databinding.InvitationItemViewBinding
import com.telvono.network.notifications.data.InvitationItem
import android.widget.Toast
import com.telvono.behance.R
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import android.content.Intent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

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

    /**
     * The moodboard that the item names has loaded (or failed to): a loaded one opens, a failed
     * load (deleted, private or offline) leaves a short notice.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun renderInvitationData(deferred: Deferred<BasicMoodboardInfoQuery.Moodboard>) {
        val context = itemView.context
        if (deferred.isCancelled) return
        val moodboard = try {
            deferred.getCompleted()
        } catch (e: Exception) {
            null
        }
        if (moodboard == null) {
            Toast.makeText(context, R.string.error_generic_cta, Toast.LENGTH_SHORT).show()
        } else {
            // The moodboard viewer, started as BehanceActivityLauncher.openMoodboard starts it.
            context.startActivity(
                Intent().setClassName(context, MOODBOARD_ACTIVITY)
                    .setPackage(context.packageName)
                    .putExtra("INTENT_EXTRA_MOODBOARD_ID", moodboard.id.toInt())
            )
        }
    }

    companion object {
        const val MOODBOARD_ACTIVITY = "com.telvono.network.activity.ui.MoodboardActivity"
    }
}
