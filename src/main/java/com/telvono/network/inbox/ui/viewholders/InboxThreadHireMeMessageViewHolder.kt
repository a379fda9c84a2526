/*
 * Renders a hire-me inquiry as a card inside a message row. The card layout is inflated into
 * frameOne once, when the holder is built. Each bind first runs the base bindMessage for the
 * header, then places and colours the card by isSender and fills it from the message's hire-me
 * data. An open or closed state, taken from isFreelance, decides which card texts show and what
 * they say, and a declined freelance project adds the declined note. The bind relies on
 * bindMessageState having set isSender and filled the plain bubbles first, because it ends by
 * collapsing those bubbles.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.inbox.clicks.HireMeMessageClickListener
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxHireMeInquiryCardBinding
import com.telvono.network.inbox.data.HireMeFreelanceProjectStatus
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener

class InboxThreadHireMeMessageViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: SendMessageFailureHandler,
    override val onWebViewRequested: (String, Boolean) -> Unit
) : InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {

    /**
     * Inflated once per holder and attached to frameOne (the true argument), so every bind reuses
     * the same card views instead of adding new ones.
     */
    val hireMeInquiryBinding: ViewInboxHireMeInquiryCardBinding = ViewInboxHireMeInquiryCardBinding.inflate(
        LayoutInflater.from(itemView.context), binding.frameOne, true
    )
    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)
        val set = ConstraintSet()

        val constraintLayout = hireMeInquiryBinding.rootLayout
        val inquiryCta = hireMeInquiryBinding.inquiryCta
        val cardView = hireMeInquiryBinding.cardView

        // The set starts as a copy of the card layout's current constraints, so anything a
        // previous bind of this recycled row applied stays unless a branch below overrides it.
        set.clone(constraintLayout)

        itemView.apply {
            if (isSender) {
                set.connect(R.id.card_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // 12dp is converted to pixels with the screen density; at density 2.0 that is a 24
                // px start margin.
                set.setMargin(R.id.card_view, ConstraintSet.START, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt())
                cardView.setCardBackgroundColor(resources.getColor(R.color.brick_message_bubble_self, null))
            } else {
                // A received card drops its end anchor and sits at the parent start with no
                // margin, undoing the sender placement a recycled row may still carry.
                set.clear(R.id.card_view, ConstraintSet.END)
                set.setMargin(R.id.card_view, ConstraintSet.START, 0)
                set.connect(R.id.card_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                cardView.setCardBackgroundColor(resources.getColor(R.color.brick_message_bubble_other, null))
            }

            set.applyTo(constraintLayout)

            // The inquiry card reads the hire-me data as the server sends it: a freelance inquiry is
            // the open kind, its company and location head the card and its budget is the footer;
            // a full-time one shows its timeline.
            val name = message.hireMeData?.company

            with(hireMeInquiryBinding) {
                statusText.text = message.text

                message.hireMeData?.let { hireMe ->
                    val hireMeIsOpen = hireMe.isFreelance == true
                    // This first switch only sets the icon, the status label and which texts are
                    // visible; the second switch fills those texts.
                    when (hireMeIsOpen) {
                        true -> {
                            budgetText.text = context.getString(R.string.inbox_hireMe_inquiry_open)
                            avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blue_success))
                            titleText.visibility = View.VISIBLE
                            footerText.visibility = View.VISIBLE
                            dateText.visibility = View.INVISIBLE
                            ctaText.visibility = View.INVISIBLE
                        }
                        else -> {
                            budgetText.text = context.getString(R.string.inbox_hireMe_inquiry_closed)
                            avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_gray_success))
                            titleText.visibility = View.INVISIBLE
                            footerText.visibility = View.INVISIBLE
                            dateText.visibility = View.VISIBLE
                            ctaText.visibility = View.VISIBLE
                        }
                    }

                    when (hireMeIsOpen) {
                        true -> {
                            // With company "Studio K" and location "Oslo" the title reads "Studio
                            // K Oslo"; a null location leaves "Studio K " with a trailing space,
                            // and a null company shows the unknown label whatever the location.
                            titleText.text = name?.let { "$it ${hireMe.location.orEmpty()}" } ?: context.getString(R.string.inbox_hireMe_inquiry_unknown)
                            footerText.text = hireMe.budget ?: context.getString(R.string.inbox_hireMe_inquiry_unknown)

                            // When projectStatus is null, the declined note, subtitle and inquiry
                            // CTA visibilities below are not touched, so they keep the values from
                            // this row's previous bind.
                            hireMe.projectStatus?.let { projectStatus ->
                                when (projectStatus) {
                                    HireMeFreelanceProjectStatus.DECLINED -> {
                                        // Both cases pass the sender's first name; only the string
                                        // resource differs between the user's own message and
                                        // someone else's.
                                        binding.declinedMessage.text = if (isSender) {
                                            itemView.resources.getString(R.string.inbox_hireMe_inquiry_declined, message.sender.firstName)
                                        } else {
                                            itemView.resources.getString(R.string.inbox_hireMe_inquiry_declined_by_self, message.sender.firstName)
                                        }
                                    }
                                    else -> Unit
                                }

                                subtitleText.visibility = if (projectStatus == HireMeFreelanceProjectStatus.DECLINED) View.VISIBLE else View.GONE
                                binding.declinedMessage.visibility = if (projectStatus == HireMeFreelanceProjectStatus.DECLINED) View.VISIBLE else View.GONE
                                // The inquiry CTA shows only on the receiving side of an inquiry
                                // that was not declined.
                                inquiryCta.root.visibility = if (projectStatus != HireMeFreelanceProjectStatus.DECLINED && !isSender) View.VISIBLE else View.GONE
                            }
                        }
                        else -> {
                            // A closed inquiry never shows the inquiry CTA. Its timeline goes into
                            // dateText, and the ctaText label follows isFullTime: null gives the
                            // unknown label, true gives view-details and false gives
                            // view-my-projects.
                            inquiryCta.root.visibility = View.GONE
                            val buttonLabel = hireMe.timelineLabel ?: context.getString(R.string.inbox_hireMe_inquiry_unknown)
                            dateText.text = buttonLabel
                            val buttonValue = when (hireMe.isFullTime) {
                                null -> context.getString(R.string.inbox_hireMe_inquiry_unknown)
                                true -> context.getString(R.string.inbox_hireMe_inquiry_view_details)
                                else -> context.getString(R.string.inbox_hireMe_inquiry_view_my_projects)
                            }
                            ctaText.text = buttonValue
                        }
                    }
                }

                // Listeners are replaced on every bind, so they always act on the message bound
                // now; the two CTA parts differ only by the integer each
                // HireMeMessageClickListener receives.
                titleText.setOnClickListener(
                    ProfileActionClickListener(this@InboxThreadHireMeMessageViewHolder, 17)
                )
                inquiryCta.subtitleText.setOnClickListener(
                    HireMeMessageClickListener(this@InboxThreadHireMeMessageViewHolder, message, 0)
                )
                inquiryCta.titleText.setOnClickListener(
                    HireMeMessageClickListener(this@InboxThreadHireMeMessageViewHolder, message, 1)
                )
            }

            // Runs last so it hides the plain sender and receiver bubbles that bindBubble filled
            // earlier in bindMessageState, leaving the card as the row's only message content.
            collapseUnusedViews()
        }
    }

}
