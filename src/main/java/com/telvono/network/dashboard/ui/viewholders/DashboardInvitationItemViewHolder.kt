package com.telvono.network.dashboard.ui.viewholders

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.databinding.ViewDashboardInvitationItemBinding
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.repositories.NotificationsRepository
import com.bumptech.glide.request.target.BitmapImageViewTarget

class DashboardInvitationItemViewHolder(val binding: ViewDashboardInvitationItemBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    var bitmapImageViewTarget: BitmapImageViewTarget? = null
    init {
        // One target is built per holder and reused, so each new avatar load goes into the same
        // target.
        bitmapImageViewTarget = object : BitmapImageViewTarget(binding.dashboardInvitationAvatar) {
            override fun setResource(resource: Bitmap?) {
                val circularDrawable = RoundedBitmapDrawableFactory.create(
                    itemView.resources,
                    resource
                )
                circularDrawable.isCircular = true
                binding.dashboardInvitationAvatar.setImageDrawable(circularDrawable)
            }
        }
    }

    fun bind(item: InvitationItem) {
        setAvatar(item)
        setInvitationText(item)
        setOnClickListeners(item)
        // Applies the pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setInvitationText(item: InvitationItem) {
        // The bold span ends at the name's length, so the subject must be at least that long or
        // setSpan throws; e.g. a three-letter name bolds characters 0 to 2. INCLUSIVE_EXCLUSIVE
        // also bolds text inserted at the start, but not text inserted at the end.
        val spannable = SpannableStringBuilder(item.subject)
        // The subject starts with the other user's name, shown in bold
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            item.otherUser.displayName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.dashboardInvitationText.text = spannable
    }

    private fun setAvatar(item: InvitationItem) {
        // An empty URL loads the placeholder image instead.
        val imageUrl = item.otherUser.images.getUrl(115)
        if (imageUrl.isEmpty()) {
            bitmapImageViewTarget?.let {
                GlideApp.with(binding.root.context)
                    .asBitmap()
                    .load(com.telvono.sdk.R.drawable.adobe_place_holder_image)
                    .fitCenter()
                    .into(it)
            }
        } else {
            bitmapImageViewTarget?.let {
                GlideApp.with(binding.root.context)
                    .asBitmap()
                    .load(imageUrl)
                    .fitCenter()
                    .into(it)
            }
        }
    }

    /**
     * The listeners are set again on every bind, so a click uses the id of the item bound now.
     */
    private fun setOnClickListeners(item: InvitationItem) {
        binding.dashboardInvitationAcceptButton.setOnClickListener(View.OnClickListener {
            // Invitations are requested again once the accept call reports back.
            NotificationsRepository.getInstance().acceptInvitation(
                item.id,
                itemView.context
            ) {
                NotificationsRepository.getInstance().getInvitations(itemView.context)
            }
        })
        binding.DashboardInvitationDeclineButton.setOnClickListener(View.OnClickListener {
            // Invitations are requested again once the decline call reports back.
            NotificationsRepository.getInstance().declineInvitation(
                item.id,
                itemView.context
            ) {
                NotificationsRepository.getInstance().getInvitations(
                    itemView.context
                )
            }
        })
    }
}
