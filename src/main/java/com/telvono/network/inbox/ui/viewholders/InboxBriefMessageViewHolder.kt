/*
 * Draws a chat message that carries a freelance brief as a card, which is inflated once into the
 * base holder's frameOne. bindMessage first lets the base class bind the shared message parts. It
 * then rearranges the card footer with a ConstraintSet according to isSender. After that it fills
 * the company row, status label, price, timeline, decline state, edited label and up to four
 * attachment thumbnails from message.brief and message.freelanceProject. Holders are recycled, so
 * nearly every view is set in both branches of each condition and no state from an earlier message
 * survives.
 */
package com.telvono.network.inbox.ui.viewholders

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxBriefCardBinding
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.inbox.clicks.MessageClickListener
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

/**
 * The two brief callbacks are public properties, unlike the constructor-only parameters passed on
 * to the base class.
 */
class InboxBriefMessageViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    override val onWebViewRequested: (url: String, showCloseButton: Boolean) -> Unit,
    val briefClickListener: (
        freelanceBrief: FreelanceBriefPublicInfo?,
        headerImageUrl: String?,
        projectTypeStr: String,
        showCTAAction: Boolean
    ) -> Unit,
    val onCreateProposalClicked: (briefInfo: FreelanceBriefPublicInfo?) -> Unit
): InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {

    private val itemBinding = binding

    /**
     * attachToParent is true, so the card joins frameOne once, when the holder is created, and
     * every later bind reuses the same views.
     */
    private val briefCardBinding: ViewInboxBriefCardBinding = ViewInboxBriefCardBinding.inflate(
        LayoutInflater.from(itemView.context),
        binding.frameOne,
        true
    )


    override fun bindMessage(message: InboxThreadMessage) {
        // The base binding runs first, and everything below overrides card-specific views for this
        // message.
        super.bindMessage(message)

        ConstraintSet().let {

            // clone copies whatever constraints the previous bind left, so both branches set the
            // inquiry CTA's anchor explicitly.
            it.clone(briefCardBinding.footerLayout)

            // When this user sent the message, the CTA is pinned to the parent end, the card uses
            // the blue tint and left-role graphic, and the CTA is hidden.
            if (isSender) {
                it.connect(
                    briefCardBinding.inquiryCta.root.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                // The 12dp start margin is converted using the display density, so at density 2.0
                // it becomes 24 px.
                it.setMargin(
                    briefCardBinding.inquiryCta.root.id,
                    ConstraintSet.START,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        itemView.resources.displayMetrics
                    ).toInt()
                )

                briefCardBinding.cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.carbon_blue_5, null))
                briefCardBinding.thumbnailImage.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.user_header_graphic_role_left)
                )
                briefCardBinding.declineContainer.setBackgroundColor(itemView.resources.getColor(R.color.carbon_blue_5, null))
                briefCardBinding.inquiryCta.root.visibility = View.GONE
            } else {
                // Clearing END undoes a sender layout left by a previous bind, so the CTA hangs
                // only from the parent start with zero margin.
                it.clear(briefCardBinding.inquiryCta.root.id, ConstraintSet.END)
                it.connect(
                    briefCardBinding.inquiryCta.root.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                briefCardBinding.cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.white, null))
                briefCardBinding.thumbnailImage.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.user_header_graphic_role_right)
                )
                briefCardBinding.declineContainer.setBackgroundColor(itemView.resources.getColor(R.color.white, null))
                briefCardBinding.inquiryCta.root.visibility = View.VISIBLE
            }

            // Until applyTo runs, none of the constraint changes above reach the footer.
            it.applyTo(briefCardBinding.footerLayout)
        }

        val priceText = briefCardBinding.priceText
        val actionText = briefCardBinding.actionText
        val titleText = briefCardBinding.titleText
        val inquiryLayout = briefCardBinding.inquiryLayout
        val statusImage = briefCardBinding.statusImage
        val shareImage = briefCardBinding.shareImage
        val saveImage = briefCardBinding.saveImage
        val likeImage = briefCardBinding.likeImage
        val bottomLayout = briefCardBinding.bottomLayout

        val companyRow = briefCardBinding.companyRow
        val deadlineText = briefCardBinding.deadlineText

        val briefInfo: FreelanceBriefPublicInfo? = message.brief
        val project: FreelanceProject? = message.freelanceProject

        // With a null brief the title and location are set to null and show as empty.
        priceText.text = briefInfo?.title
        briefCardBinding.locationText.text = briefInfo?.owner?.location
        // isNullOrBlank is also true when the brief itself is null, so the company row is hidden
        // for a missing brief.
        if (briefInfo?.company.isNullOrBlank()) {
            companyRow.visibility = View.GONE
        } else {
            companyRow.visibility = View.VISIBLE
            briefCardBinding.dateText.text = briefInfo?.company
            // A full URL is reduced to its host. A string with no host, or one that makes parsing
            // throw, is shown as given, and a missing URL shows an empty string.
            briefCardBinding.subtitleText.text = briefInfo?.companyUrl?.let {
                try {
                    val uri = Uri.parse(it)
                    uri.host?.let { host -> host } ?: run { it }
                } catch (e: Exception) {
                    it
                }
            } ?: ""


            // The largest logo is preferred, then the 180 size. A null URL makes Glide show the
            // fallback placeholder.
            val logoUrl = briefInfo?.companyLogo?.sizeMaxUrl ?: briefInfo?.companyLogo?.size180Url
            Glide.with(itemView.context)
                .load(logoUrl)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_user_image_placeholder_light_120)
                .error(R.drawable.ic_user_image_placeholder_light_120)
                .fallback(R.drawable.ic_user_image_placeholder_light_120)
                .into(briefCardBinding.avatarImage)
        }

        // The status label appears only for STANDARD projects. A null project fails this check, so
        // the label is hidden.
        if (project?.projectType == FreelanceProjectType.STANDARD) {
            deadlineText.visibility = View.VISIBLE
            when(project.projectStatus) {
                FreelanceProjectStatus.DECLINED -> {
                    deadlineText.setText(R.string.brief_status_view_text_declined)
                    deadlineText.background = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.status_labels_4)
                }
                FreelanceProjectStatus.CANCELED, FreelanceProjectStatus.DISCARDED -> {
                    deadlineText.setText(R.string.brief_status_view_text_canceled)
                    deadlineText.background = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.status_labels_4)
                }
                FreelanceProjectStatus.COMPLETE -> {
                    deadlineText.setText(R.string.brief_status_view_text_complete)
                    deadlineText.background = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.status_labels_3)
                }
                else -> {
                    deadlineText.setText(R.string.brief_card_view_text_proposal_sent)
                    deadlineText.background = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.status_labels_green)
                }
            }
        } else {
            deadlineText.visibility = View.GONE
        }

        briefInfo?.let { info ->
            val currencyCode = info.currency
            val currencyScale = info.currencyScale

            briefCardBinding.ownerText.text = itemView.context.getString(R.string.brief_card_view_text_company)
            briefCardBinding.ownerImage.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.behance_freelance_logo)
            )


            titleText.visibility = View.VISIBLE
            actionText.visibility = View.VISIBLE


            // Shown for both the price and the timeline when no value is set
            val anyValue = itemView.context.getString(R.string.freelance_brief_v2_value_price_any)

            // With no budgetMax the price stays at the "any" text.
            var priceValue = anyValue

            // Amounts are divided by currencyScale before use. With scale 100, a budgetMax of
            // 10000 gives 100, which is not above 100, so the manual-price text is shown. A
            // budgetMax of 200000 with budgetMin 50000 gives 500 and 2000, formatted in the
            // brief's currency with no decimals as a range.
            priceValue = info.budgetMax?.let { maxMoney ->
                if ((maxMoney / currencyScale) <= 100) {
                    itemView.context.getString(R.string.brief_card_view_text_price_manual)
                } else {
                    (info.budgetMin / currencyScale).let { minAmount ->
                        val formatter = NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 0
                            currency = Currency.getInstance(currencyCode)
                        }

                        val maxAmount = maxMoney / currencyScale

                        formatter.format(minAmount) + " - " +
                                formatter.format(maxAmount)
                    }
                }
            } ?: priceValue

            titleText.text = priceValue


            var timelineValue = anyValue


            // The timeline label is a string resource id stored as a number. Without one, the
            // "any" text remains.
            info.timeline?.labelResId?.let { id ->
                timelineValue = itemView.context.getString(id.toInt())
            }

            actionText.text = timelineValue

            // A declined brief shows a notice naming the message sender, worded for the sender or
            // the recipient. It also hides the CTA for both sides.
            if (info.status == FreelanceProjectStatus.DECLINED) {

                itemBinding.declinedMessage.text = if (isSender) {
                    itemView.resources.getString(R.string.brief_saved_inquiry_declined_title, message.sender.displayName )
                } else {
                    itemView.resources.getString(R.string.brief_saved_inquiry_declined_title_recepient, message.sender.displayName )
                }
                itemBinding.declinedMessage.visibility = View.VISIBLE

                briefCardBinding.declineContainer.visibility = View.VISIBLE
                briefCardBinding.inquiryCta.root.visibility = View.GONE
            } else {
                itemBinding.declinedMessage.visibility = View.GONE
                briefCardBinding.declineContainer.visibility = View.GONE
                // When the brief is not declined, the CTA is shown only to the recipient, which
                // matches the footer layout chosen above.
                briefCardBinding.inquiryCta.root.visibility = if (isSender) View.GONE else View.VISIBLE
            }

            val isDeclined = info.status == FreelanceProjectStatus.DECLINED
            val layoutParams = inquiryLayout.layoutParams

            // The card height depends on content: 340dp when there are attachments and the brief
            // is declined, 300dp with attachments otherwise, and 210dp with none.
            if (!info.attachedFiles.isNullOrEmpty()) {
                layoutParams?.height = if(isDeclined) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        340f,
                        itemView.resources.displayMetrics
                    ).toInt()
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        300f,
                        itemView.resources.displayMetrics
                    ).toInt()
                }
            } else {
                layoutParams?.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    210f,
                    itemView.resources.displayMetrics
                ).toInt()
            }

            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            inquiryLayout.layoutParams = layoutParams
            // The same params object is given to both the inquiry layout and the card, so both
            // take these dimensions.
            briefCardBinding.cardView.layoutParams = layoutParams


            // modifiedOn is in seconds, hence the multiplication by 1000. The label shows only
            // when modifiedOn is positive and differs from createdOn, but its text is always set.
            info.modifiedOn.let { modifiedOn ->
                briefCardBinding.editedBriefLabel.apply {
                    val isEdited = modifiedOn > 0 && info.createdOn != modifiedOn
                    visibility = if (isEdited) View.VISIBLE else View.GONE

                    text = itemView.resources.getString(
                        R.string.brief_inquiry_budget_message,
                        SimpleDateFormat("MM/dd/yy 'at' hh:mma", Locale.getDefault())
                            .format(modifiedOn * 1000L)
                    )
                }

            }
        }

        // A null brief skips the block above, so the views it would have set are hidden here
        // instead.
        if (briefInfo == null) {
            titleText.visibility = View.GONE
            actionText.visibility = View.GONE
            itemBinding.declinedMessage.visibility = View.GONE
            briefCardBinding.declineContainer.visibility = View.GONE
        }

        // Thumbnails use a fixed slot order. Slot i shows attachedFiles[i], and files past the
        // fourth are not shown. With two files, the first two cards are visible and the last two
        // are gone.
        if (!briefInfo?.attachedFiles.isNullOrEmpty()) {

            bottomLayout.visibility = View.VISIBLE

            val palettedAttachments = listOf(likeImage, saveImage, shareImage, statusImage)

            palettedAttachments.forEachIndexed { index, image ->
                val card = image.parent as? View
                val url = briefInfo?.attachedFiles?.elementAtOrNull(index)?.imageUrl(480)

                if (url != null) {
                    card?.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(url)
                        .placeholder(createTintedInsetDrawable())
                        .error(createTintedInsetDrawable())
                        .apply(RequestOptions.centerCropTransform())
                        .into(image)
                } else {
                    // Clearing the Glide request stops an earlier load from landing in a recycled
                    // slot that is now empty.
                    Glide.with(itemView.context).clear(image)
                    image.setImageDrawable(null)
                    card?.visibility = View.GONE
                }
            }
        } else {
            // With no attachments, or no brief, all slots are cleared and the card returns to the
            // 210dp height.
            bottomLayout.visibility = View.GONE

            val palettes = listOf(likeImage, saveImage, shareImage, statusImage)

            palettes.forEach {
                Glide.with(itemView.context).clear(it)
                it.setImageDrawable(null)
            }

            val layoutParams = inquiryLayout.layoutParams
            layoutParams?.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                210f,
                itemView.resources.displayMetrics
            ).toInt()
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            inquiryLayout.layoutParams = layoutParams
            briefCardBinding.cardView.layoutParams = layoutParams
        }

        // Listeners are rebuilt on every bind, so they refer to the message currently shown.
        briefCardBinding.moreImage.setOnClickListener(ProfileActionClickListener(this, 14))
        briefCardBinding.inquiryCta.titleText.setOnClickListener(MessageClickListener(this, message, 0))
        briefCardBinding.inquiryCta.subtitleText.setOnClickListener(MessageClickListener(this, message, 1))
        briefCardBinding.cardView.setOnClickListener(MessageClickListener(message, this))

    }

    /**
     * Loads the placeholder drawable, mutates it so the tint does not touch other users of the
     * shared resource state, tints it gray_5 and insets it by 8dp on every side. Returns null if
     * the resource does not load.
     */
    private fun createTintedInsetDrawable() : InsetDrawable? {

        val wrappedDrawable: Drawable? = AppCompatResources.getDrawable(
            itemView.context,
            R.drawable.intro_placeholder
        )?.let { drawable ->
            drawable.mutate()?.let { unwrapped ->
                val drawableColor: Int = ContextCompat.getColor(itemView.context, R.color.gray_5)
                DrawableCompat.setTint(
                    unwrapped,
                    drawableColor
                )
                unwrapped
            }
        }

        wrappedDrawable?.let {

            val padding = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
                8f,
                itemView.resources.displayMetrics
            ).toInt()

            return InsetDrawable( wrappedDrawable, padding, padding, padding, padding )
        }
        return null
    }

}
