package com.telvono.network.inbox.ui.viewholders

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemViewRecipientMoreInfoBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** One person of the thread in the participants list: a tap on the name or the picture opens the profile. */
class RecipientsInfoViewHolder(val binding: ItemViewRecipientMoreInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    lateinit var user: BehanceUser

    /** Puts the loaded picture on the row. */
    val avatarTarget: CustomTarget<Bitmap>? = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.iconImage.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            binding.iconImage.setImageDrawable(placeholder)
        }
    }

    fun onStatusTextClicked() {
        openProfile()
    }

    fun onIconClicked() {
        openProfile()
    }

    private fun openProfile() {
        // Deleted or deactivated accounts have no profile to show.
        if (user.isActiveAndNotDeleted()) {
            BehanceActivityLauncher.openProfile(itemView.context, user.id)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
