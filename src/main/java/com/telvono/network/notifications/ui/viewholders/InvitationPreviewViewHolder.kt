/*
 * Holds one invitation preview card in a RecyclerView, along with the card click listener and the
 * accept and decline handlers that take an Int. A nested Glide bitmap target draws a loaded image
 * as a circle in the binding's cover image. onViewHolderItemClick passes only card taps on to the
 * listener.
 */
package com.telvono.network.notifications.ui.viewholders

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewInvitationPreviewCardBinding
import com.telvono.network.notifications.CardClickListener
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InvitationPreviewViewHolder(
        val binding : ViewInvitationPreviewCardBinding,
        val cardClickListener: CardClickListener,
        val onAccept:(Int) -> Unit,
        val onDecline:(Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root){

    private class BindBitmapTarget(private val holder : InvitationPreviewViewHolder,
                                   private val binding : ViewInvitationPreviewCardBinding,
                                   imageView: ImageView) : BitmapImageViewTarget(imageView) {
        override fun setResource(resource: Bitmap?) {
            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                    holder.itemView.resources, resource)
            // isCircular makes the drawable clip itself to a circle whose radius is half the
            // bitmap's shorter side.
            circularBitmapDrawable.isCircular = true
            binding.coverImage.setImageDrawable(circularBitmapDrawable)
        }
    }

    /** What a tap on the preview card stands for. */
    enum class ViewHolderCallback { ON_CARD_CLICKED, ACCEPT_CLICKED, DECLINE_CLICKED }

    /** A tap on the card opens the invitations screen. */
    fun onViewHolderItemClick(view: View, callback: ViewHolderCallback) {
        // Accept and decline callbacks are ignored here. Only ON_CARD_CLICKED reaches the
        // listener.
        if (callback == ViewHolderCallback.ON_CARD_CLICKED) cardClickListener.onCardClick()
    }
}
