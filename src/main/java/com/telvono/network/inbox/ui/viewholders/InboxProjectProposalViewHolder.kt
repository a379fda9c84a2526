/*
 * Renders a freelance project proposal message as a card inside the base thread-message item.
 * bindMessage runs the base binding, resets the card's constraints from the copy taken at
 * inflation, then places the card and picks its tint and thumbnail by isSender. Texts come from
 * message.freelanceProject, and a status badge takes its label and colour from the project's
 * status. When a project is present, its unit amount is formatted as currency and the base item's
 * declined message is hidden. Card taps pass the project, thread id, message id and isSender to
 * proposalClickListener, and the info icon passes a fixed URL to onWebViewRequested.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewProjectProposalCardBinding
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import java.text.NumberFormat
import java.util.Currency

class InboxProjectProposalViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    override val onWebViewRequested: (String, Boolean) -> Unit,
    private val proposalClickListener: (FreelanceProject, String, String, Boolean) -> Unit
) : InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {

    /**
     * Inflated once per holder and attached to frameOne; every later bind restyles these same
     * views.
     */
    private val itemViewInboxThreadMessageCtaBinding: ViewProjectProposalCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(itemView.context), R.layout.view_project_proposal_card,
        binding.frameOne,
        true
    )

    /**
     * The card's constraints as inflated, so each bind starts from the same anchors and margins.
     */
    private val initialConstraints: ConstraintSet = ConstraintSet().apply { clone(itemViewInboxThreadMessageCtaBinding.contentLayout) }

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        val set = ConstraintSet()
        // Starting from the inflated constraints drops the previous bind's anchor and margin, so
        // only the side chosen below applies.
        set.clone(initialConstraints)

        if (isSender) { //current user sent it
            set.connect(
                R.id.message_card_material_card_view,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            // Only sent cards get the 12dp start margin, converted to pixels with the screen
            // density; at density 3.0 that is 36px.
            set.setMargin(
                R.id.message_card_material_card_view,
                ConstraintSet.START,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.resources.displayMetrics)
                    .toInt()
            )
            itemViewInboxThreadMessageCtaBinding.cardView.setCardBackgroundColor(
                itemView.resources.getColor(
                    R.color.project_proposal_sent_by_user_grey,
                    null
                )
            )
            // Sent cards use the light avatar placeholder, and received ones the dark placeholder
            // below.
            itemViewInboxThreadMessageCtaBinding.thumbnailImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.avatar_placeholder_light
                )
            )
        } else { //project proposal sent to user
            set.connect(
                R.id.message_card_material_card_view,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            itemViewInboxThreadMessageCtaBinding.cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.projectToHire_sent_by_user_grey, null))
            itemViewInboxThreadMessageCtaBinding.thumbnailImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.avatar_placeholder_dark
                )
            )
        }
        set.applyTo(itemViewInboxThreadMessageCtaBinding.contentLayout)
        itemViewInboxThreadMessageCtaBinding.iconImage.setOnClickListener {
            onWebViewRequested(itemView.context.getString(R.string.project_proposal_info_url), false)
        }
        val titleText = itemViewInboxThreadMessageCtaBinding.budgetText
        val descriptionText = itemViewInboxThreadMessageCtaBinding.descriptionText
        val titleTextHiring: TextView = itemViewInboxThreadMessageCtaBinding.titleText
        val statusText = itemViewInboxThreadMessageCtaBinding.durationText
        val project = message.freelanceProject
        // The view held as titleText is budgetText and receives the project's description, while
        // descriptionText receives the title. Both are set to null when the message has no
        // project.
        titleText.text = project?.description
        descriptionText.text = project?.title
        // The status badge is made visible, then hidden again for an unknown or active status. A
        // null project or a null status falls into the null branch below.
        statusText.visibility = View.VISIBLE
        val projectStatus = project?.projectStatus
        val context = binding.root.context

        when (projectStatus) {
            FreelanceProjectStatus.NEW -> {
                FieldHelpers.setTextFromResource(itemView, R.string.freelance_project_status_new, statusText)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusYellowFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_yellow
                )
            }
            FreelanceProjectStatus.ACCEPTED -> {
                // The complete label shows only when the remaining amount is exactly 0f. A missing
                // payment plan or remaining amount makes the comparison false, so such a proposal
                // shows the paid label.
                if (project?.paymentPlan?.remaining?.projectAmount == 0f) {
                    FieldHelpers.setTextFromResource(
                        itemView,
                        R.string.freelance_project_status_marked_as_complete,
                        statusText
                    )
                } else {
                    FieldHelpers.setTextFromResource(itemView, R.string.freelance_project_status_paid, statusText)
                }
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusGreenFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_green
                )
            }
            // A COMPLETE status shows the awaiting-payment label, in the same green style as
            // accepted ones.
            FreelanceProjectStatus.COMPLETE -> {
                FieldHelpers.setTextFromResource(
                    itemView,
                    R.string.freelance_project_status_awaiting_payment,
                    statusText
                )
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusGreenFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_green
                )
            }
            FreelanceProjectStatus.DECLINED -> {
                FieldHelpers.setTextFromResource(itemView, R.string.freelance_project_status_declined, statusText)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusRedFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_red
                )
            }
            FreelanceProjectStatus.CANCELED, FreelanceProjectStatus.DISCARDED -> {
                FieldHelpers.setTextFromResource(itemView, R.string.freelance_project_status_canceled, statusText)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusRedFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_red
                )
            }
            // These two statuses show no badge at all.
            FreelanceProjectStatus.UNKNOWN, FreelanceProjectStatus.ACTIVE -> {
                statusText.visibility = View.GONE
            }
            // A null project also lands here, because project?.projectStatus is then null, and
            // shows the red unknown label.
            null -> {
                FieldHelpers.setTextFromResource(itemView, R.string.freelance_project_status_unknown, statusText)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.InboxProjectCardStatusRedFont))
                statusText.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.card_status_rectangle_red
                )
            }
        }

        // Without a project, the date text, avatar and amount view are left as the previous bind
        // set them.
        if (project != null) { //Hiring Message
            itemViewInboxThreadMessageCtaBinding.dateText.text =
                itemView.context.getString(R.string.generic_brief_common_profile_name_project)
            itemViewInboxThreadMessageCtaBinding.avatarImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.foxy_iconapp
                )
            )

            titleTextHiring.visibility = View.VISIBLE
            val unitAmount = project.unitAmount
            val currencyScaleString = project.currencyScale
            val currencyString = project.currency
            // The stored amount is divided by its scale in floating point: 150000 with a scale of
            // 100 gives 1500.0, shown as something like $1,500.00 for USD in a US locale. A scale
            // of 0 gives an infinite or NaN amount rather than an exception. Currency.getInstance
            // throws IllegalArgumentException for a code that is not a known ISO 4217 currency.
            val unitAmountFinal = unitAmount / currencyScaleString.toFloat()
            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 2
            format.currency = Currency.getInstance(currencyString)
            titleTextHiring.text = format.format(unitAmountFinal)
            // This is the base item's declined message, hidden whenever a project is present.
            binding.declinedMessage.visibility = View.GONE
        }
        // The tap reads message.freelanceProject when it happens and does nothing if it is null.
        itemViewInboxThreadMessageCtaBinding.cardView.setOnClickListener {
            message.freelanceProject?.let { proposal ->
                proposalClickListener(proposal, message.threadId, message.messageId, isSender)
            }
        }
        // Unused views are collapsed only after the card is fully filled.
        collapseUnusedViews()
    }
}
