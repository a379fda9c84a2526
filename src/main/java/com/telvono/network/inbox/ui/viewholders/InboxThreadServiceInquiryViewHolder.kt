/*
 * Binds a message carrying a service inquiry as a card inflated into the base message layout.
 * bindMessage lets the base class bind the shared message parts first. It then aligns and colours
 * the card by whether the current user sent it, fills service details when the inquiry is valid
 * and shows the declined state. Finally it wires clicks that open the service page or report a
 * create-proposal request through the constructor callbacks.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxServiceInquiryCardBinding
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.bumptech.glide.Glide

class InboxThreadServiceInquiryViewHolder(
    binding: ItemViewInboxThreadMessageBinding, adapter: InboxThreadMessagesRecyclerAdapter, sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    override val onWebViewRequested: (url:String, isFromInbox:Boolean) -> Unit,
    private val onServiceCreateProposalClicked: (InboxServiceInquiryData) -> Unit
) : InboxThreadMessagesViewHolder(
    binding,
    adapter,
    sendMessageFailureHandler,
) {

    /**
     * The constructor binding is a plain parameter, not a property, so a reference is kept for
     * bindMessage to reach the declined message view.
     */
    private val itemBinding = binding
    /**
     * Inflated once per holder and attached into frameOne, so every rebind reuses the same card
     * views.
     */
    private val serviceInquiryBinding: ViewInboxServiceInquiryCardBinding =
        ViewInboxServiceInquiryCardBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.frameOne,
            true
        )

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        val contentSet = ConstraintSet()
        contentSet.clone(serviceInquiryBinding.contentLayout)
        val ctaBinding = serviceInquiryBinding.ctaBinding
        val serviceCard = serviceInquiryBinding.cardView
        val isSenderUser = isSender
        // Sent cards end-align the footer with a start margin; received cards drop the end anchor
        // and start-align it with no margin.
        if (isSenderUser) {
            contentSet.connect(R.id.cardFooterCl, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // 12dp is converted by display density, e.g. 24px at density 2.0, then truncated by
            // toInt.
            contentSet.setMargin(R.id.cardFooterCl, ConstraintSet.START, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, itemView.resources.displayMetrics).toInt())
            serviceCard.setCardBackgroundColor(itemView.resources.getColor(R.color.inbox_thread_media_msg_right_bg_color, null))
        }
        else {
            contentSet.clear(R.id.cardFooterCl, ConstraintSet.END)
            contentSet.setMargin(R.id.cardFooterCl, ConstraintSet.START, 0)
            contentSet.connect(R.id.cardFooterCl, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            serviceCard.setCardBackgroundColor(itemView.resources.getColor(R.color.v2_white_primary, null))
        }
        contentSet.applyTo(serviceInquiryBinding.contentLayout)
        serviceInquiryBinding.messageText.text = message.text

        // Without inquiry data, the card's indicator, pricing, declined and call-to-action views
        // are left as they were.
        message.serviceInquiryData?.let {
            val isValid = it.isValid
            val status = it.status
            // Valid inquiries show pricing and hide the invalid indicator; invalid ones do the
            // reverse and skip filling service details.
            serviceInquiryBinding.invalidServiceIndicator.isGone = isValid
            serviceInquiryBinding.servicePricingImageContainer.isVisible = isValid

            if (isValid) {
                it.freelanceService?.let { service ->

                    val projectThumbnail = service.examples?.firstOrNull()?.imageUrl()
                    projectThumbnail?.let { thumbnail ->
                        Glide.with(itemView.context).load(thumbnail).into(serviceInquiryBinding.thumbnailImage)
                    }
                    // Title, price and timeline each fall back to the same default string resource
                    // when missing.
                    serviceInquiryBinding.countText.text = service.title ?: itemView.context.getString(R.string.inbox_service_card_price_default)
                    serviceInquiryBinding.priceText.text = service.formattedPrice() ?: itemView.context.getString(R.string.inbox_service_card_price_default)
                    serviceInquiryBinding.timeText.text = itemView.context.getString(
                        it.timelineLabelRes ?: R.string.inbox_service_card_price_default)
                }
            }

            if (status == FreelanceProjectStatus.DECLINED) {
                // Sender and receiver see different declined wordings, both formatted with the
                // sender's display name.
                itemBinding.declinedMessage.text = if (isSenderUser) {
                    itemView.resources.getString(R.string.inbox_service_declined_title, message.sender.displayName)
                } else {
                    itemView.resources.getString(R.string.inbox_service_declined_receiver_title, message.sender.displayName)
                }
            }

            serviceInquiryBinding.declinedStatus.isVisible = (status == FreelanceProjectStatus.DECLINED)
            itemBinding.declinedMessage.isVisible = (status == FreelanceProjectStatus.DECLINED)
            // The call-to-action is only for the receiver, and only while the inquiry is not
            // declined.
            ctaBinding.root.isVisible = (status != FreelanceProjectStatus.DECLINED) && !isSenderUser
        }

        // Listeners are reset on every bind and capture this message, so a recycled holder acts on
        // the message it now shows.
        serviceInquiryBinding.serviceInfoButton.setOnClickListener {
            message.serviceInquiryData?.freelanceService?.let { service ->
                onWebViewRequested.invoke(serviceUrl(service.id), true)
            }
        }
        // Tapping the subtitle reports a create-proposal request only while the inquiry status is
        // ACTIVE; other statuses ignore the tap.
        ctaBinding.subtitleText.setOnClickListener {
            message.serviceInquiryData?.let { inboxServiceInquiryData ->
                if (inboxServiceInquiryData.status == FreelanceProjectStatus.ACTIVE) {
                    onServiceCreateProposalClicked.invoke(inboxServiceInquiryData)
                }
            }
        }
        // The title opens the same service page as the info button, flagged as coming from the
        // inbox.
        ctaBinding.titleText.setOnClickListener {
            message.serviceInquiryData?.let { inboxServiceInquiryData ->
                inboxServiceInquiryData.freelanceService?.let { service ->
                    onWebViewRequested.invoke(serviceUrl(service.id), true)
                }
            }
        }
        // Runs last, after every view of the card has been set for this message.
        collapseUnusedViews()
    }

    /** The service's page on the site, as the link handler opens /services/{id}. */
    private fun serviceUrl(serviceId: Int): String =
        "https://" + WebServiceUtility.getDomain() + "/services/" + serviceId
}
