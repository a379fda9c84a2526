/*
 * Renders a thread message carrying an invalid brief invite as a card inflated into the base
 * holder's frameOne container. Each bind runs the base bindMessage, restores the card's saved
 * constraints, and anchors and tints the card by isSender. It then either shows the brief's title,
 * description and creation time, or swaps them for a single deleted-brief label on a shorter card.
 * The info icon sends a fixed URL to onWebViewRequested, and collapseUnusedViews runs last.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxInvalidBriefCardBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class InboxInvalidBriefMessageViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    override val onWebViewRequested: (String, Boolean) -> Unit
) :
    InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {

    /**
     * The card is inflated once per holder and attached to frameOne, so a recycled holder rebinds
     * the same card views instead of adding new ones.
     */
    private val cardBinding: ViewInboxInvalidBriefCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(itemView.context),
        R.layout.view_inbox_invalid_brief_card,
        binding.frameOne,
        true
    )

    /**
     * The card's constraints as inflated, so each bind starts from the same anchors and margins.
     */
    private val initialConstraints: ConstraintSet = ConstraintSet().apply { clone(cardBinding.contentLayout) }

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        val set = ConstraintSet()

        val footerText = cardBinding.timeDeleted
        val messageText = cardBinding.messageContent
        val detailText = cardBinding.messageTitle
        val titleText = cardBinding.deletedUserText
        val cardView = cardBinding.cardView
        // Starts from the layout's inflated constraints, so only the card's anchor side and margin
        // are changed here.
        set.clone(initialConstraints)
        if (isSender) { //current user sent it
            set.connect(R.id.message_card_material_card_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Only sender cards get this start margin, converted from 12dp to pixels with the
            // screen density; at density 2.0 it comes to 24px. Because the set was cloned from
            // initialConstraints, a received card rebound in this holder has no such margin.
            set.setMargin(
                R.id.message_card_material_card_view,
                ConstraintSet.START,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.resources.displayMetrics).toInt()
            )
            cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.brief_invite_sent_by_user_grey, null))
        } else {
            set.connect(R.id.message_card_material_card_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.projectToHire_sent_by_user_grey, null))
        }
        // Writing the set back replaces the previous bind's anchors, so a holder last used for a
        // sent card loses its end anchor and margin when it shows a received one.
        set.applyTo(cardBinding.contentLayout)

        val invalidBriefInvite = message.invalidBriefInvite
        // With no invite, the card's texts, visibilities and height are left as a previous bind
        // set them.
        if (invalidBriefInvite != null) {
            // The brief counts as deleted when it carries no content at all
            val hideBrief =
                (invalidBriefInvite.title.isEmpty() && (invalidBriefInvite.description.isEmpty()
                        && invalidBriefInvite.createdOn == 0))

            detailText.visibility = if (hideBrief) View.GONE else View.VISIBLE
            messageText.visibility = if (hideBrief) View.GONE else View.VISIBLE
            footerText.visibility = if (hideBrief) View.GONE else View.VISIBLE

            titleText.visibility = if (hideBrief) View.VISIBLE else View.GONE

            if (hideBrief) {
                titleText.text = itemView.context.getString(R.string.bf_inbox_invalid_brief_message_title)
                // The deleted-brief card takes the CTA card height and a shown brief takes the
                // max-height dimension; getDimension returns a float, truncated to whole pixels by
                // toInt.
                cardView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.generic_cta_card_height).toInt()
            } else {
                cardView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.invalid_brief_card_max_height).toInt()
            }
        }

        // The texts are filled even when hideBrief is true; those views are then GONE and the
        // values just sit unseen.
        if (invalidBriefInvite != null) {
            messageText.text = invalidBriefInvite.title
            detailText.text = invalidBriefInvite.description
            cardBinding.nameText.text = itemView.context.getString(R.string.generic_brief_common_profile_name)

            val timestamp = invalidBriefInvite.createdOn
            // createdOn is treated as seconds and multiplied by 1000L, which also widens it to
            // Long before the multiply; 1 becomes 1000 ms. The pattern gives the full month name,
            // day, year and a 12-hour time with AM/PM marker in the device locale.
            footerText.text = itemView.context.getString(
                R.string.bf_inbox_invalid_brief_invite_message_time,
                SimpleDateFormat("MMMM dd, yyyy 'at' hh:mma", Locale.getDefault()).format(timestamp * 1000L)
            )

            cardBinding.avatarImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.foxy_iconapp
                )
            )
        }

        // The listener is set again on every bind, replacing the one from the previous message.
        cardBinding.iconImage.setOnClickListener {
            onWebViewRequested(itemView.context.getString(R.string.invalid_brief_info_url), false)
        }

        collapseUnusedViews()
    }

}
