/*
 * Shows one preview card that sums up pending invitations: the number of entries in
 * invitationItems, plus the avatar and subject of the first invitation, with accept and decline
 * buttons. The adapter always reports a single row, so an empty list gives a hidden, collapsed
 * card rather than no row. Callers fill invitationItems directly, and the card reflects the list
 * only when the row is bound again. Card clicks go to the holder's own handler. Accept and decline
 * go through the private extension at the bottom, which reports the invitation id and disables
 * both buttons.
 */
package com.telvono.network.notifications.ui.adapters

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ViewInvitationPreviewCardBinding
import com.telvono.network.notifications.CardClickListener
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.ui.viewholders.InvitationPreviewViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

//invo preview row adapter
class InvitationPreviewAdapter(
    private val cardClickListener: CardClickListener,
    val onAccept: (Int) -> Unit,
    val onDecline: (Int) -> Unit
) : RecyclerView.Adapter<InvitationPreviewViewHolder>() {

    /**
     * Only the size and the element at index 0 are read, and only during bind, so changes appear
     * once the row is rebound.
     */
    val invitationItems = ArrayList<InvitationItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationPreviewViewHolder {

        val binding = ViewInvitationPreviewCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return InvitationPreviewViewHolder(
            binding,
            cardClickListener,
            onAccept,
            onDecline
        )
    }

    override fun onBindViewHolder(holder: InvitationPreviewViewHolder, position: Int) {

        val binding = holder.binding

        val cardView: View = binding.root
        val cardImageView: ImageView = binding.coverImage
        val countTextView: TextView = binding.dateText

        // The card body, the view button and the details area all report ON_CARD_CLICKED. They are
        // attached before the empty check, so a hidden card still has them.
        binding.root.setOnClickListener{ holder.onViewHolderItemClick(it, InvitationPreviewViewHolder.ViewHolderCallback.ON_CARD_CLICKED) }
        binding.viewButton.setOnClickListener { holder.onViewHolderItemClick(it, InvitationPreviewViewHolder.ViewHolderCallback.ON_CARD_CLICKED) }
        binding.detailsLayout.setOnClickListener { holder.onViewHolderItemClick(it, InvitationPreviewViewHolder.ViewHolderCallback.ON_CARD_CLICKED) }
        ViewCompat.setAccessibilityHeading(binding.subtitleText, true)

        // Because getItemCount is fixed at 1, the row exists even with no data; it is hidden and
        // given a zero width and a height of 10 pixels instead of being removed.
        if(invitationItems.isEmpty()) {
            cardView.isVisible = false
            cardView.layoutParams = RecyclerView.LayoutParams(0, 10)

            return
        }

        // A recycled row may still carry the collapsed params, so full width and wrap-content
        // height are restored on every non-empty bind.
        cardView.isVisible = true
        cardView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        // The date text view shows the invitation count; for example, three pending invitations
        // display "3".
        countTextView.text = invitationItems.size.toString()
        countTextView.isVisible = true

        binding.rootLayout.isGone = true

        val invo = invitationItems[0]

        // Overriding setResource shows the loaded bitmap as a circular drawable instead of the
        // plain square bitmap.
        val target = object : BitmapImageViewTarget(cardImageView) {
            override fun setResource(resource: Bitmap?) {
                val drawable = RoundedBitmapDrawableFactory.create(holder.itemView.context.resources, resource)
                drawable.isCircular = true
                binding.coverImage.setImageDrawable(drawable)
            }
        }

        // An empty URL falls back to the bundled default cover, and both branches load into the
        // same circular target.
        val url = invo.otherUser.images.getUrl(115)

        if(url.isEmpty()) {
            (Glide.with(cardView.context) as GlideRequests).asBitmap().load(R.drawable.default_cover).centerCrop().into(target)
        } else {
            (Glide.with(cardView.context) as GlideRequests).asBitmap().load(url).centerCrop().into(target)
        }

        val builder = SpannableStringBuilder(invo.subject)
        val displayName: String = invo.otherUser.displayName
        // Bolds the first displayName.length characters, so the subject is expected to begin with
        // the name; "Ana invited you" with name "Ana" bolds characters 0 to 2. A name longer than
        // the subject makes setSpan throw.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, displayName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.titleText.text = builder

        // Re-enables the buttons that an earlier accept or decline turned off.
        binding.acceptButton.isEnabled = true
        binding.declineButton.isEnabled = true

        // Each listener captures invo, the item at index 0 at bind time, not whatever is first
        // when the tap happens.
        binding.acceptButton.setOnClickListener { holder.onViewHolderItemClick(it, invo, InvitationPreviewViewHolder.ViewHolderCallback.ACCEPT_CLICKED) }
        binding.declineButton.setOnClickListener { holder.onViewHolderItemClick(it, invo, InvitationPreviewViewHolder.ViewHolderCallback.DECLINE_CLICKED) }

        binding.executePendingBindings()

    }

    /**
     * Always one row, whatever the list size; see the empty case in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 1
    }
}

/**
 * Accept and decline answer the previewed invitation; both buttons are disabled until the answer
 * comes back and the card is bound again.
 */
private fun InvitationPreviewViewHolder.onViewHolderItemClick(
    view: View,
    item: InvitationItem,
    callback: InvitationPreviewViewHolder.ViewHolderCallback
) {
    // Accept and decline pass the invitation id, not a position, to the holder's callbacks. Card
    // clicks call the two-argument form, which this three-argument extension does not shadow.
    when (callback) {
        InvitationPreviewViewHolder.ViewHolderCallback.ACCEPT_CLICKED -> onAccept(item.id)
        InvitationPreviewViewHolder.ViewHolderCallback.DECLINE_CLICKED -> onDecline(item.id)
        InvitationPreviewViewHolder.ViewHolderCallback.ON_CARD_CLICKED -> onViewHolderItemClick(view, callback)
    }
    if (callback != InvitationPreviewViewHolder.ViewHolderCallback.ON_CARD_CLICKED) {
        binding.acceptButton.isEnabled = false
        binding.declineButton.isEnabled = false
    }
}
