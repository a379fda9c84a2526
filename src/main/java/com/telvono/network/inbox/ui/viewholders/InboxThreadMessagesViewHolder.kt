/*
 * Binds one inbox message to a row and lets the row slide sideways. bindMessageState is the entry
 * point: it resets per-row views, decides isSender, fills the bubble through bindBubble, then sets
 * the avatar and timestamps. After that it calls the overridable bindMessage, and finally the
 * scam-warning and deleted-content labels. isSender is shared state that bindMessage, subclasses
 * and the drag listener all read, so it must be set before any of them run. Offsets given to
 * onDragListener move the row's views left within fixed limits, onDragReset animates them back,
 * and updateMessage rebinds a holder with most display flags off.
 */
package com.telvono.network.inbox.ui.viewholders

import android.app.Activity
import android.net.Uri
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.inbox.clicks.FailedMessageClickListener
import com.telvono.becore.utils.CameraUtil
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.utils.TimeUtil
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.inbox.ui.fragments.dpToPx
import com.telvono.network.inbox.util.ExternalLinkHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * ViewHolder for rendering an InboxThreadMessage
 */
@Suppress("ConvertToStringTemplate")
open class InboxThreadMessagesViewHolder(
    open val binding: ItemViewInboxThreadMessageBinding,
    val adapter: InboxThreadMessagesRecyclerAdapter,
    val sendMessageFailureHandler: SendMessageFailureHandler,
    val externalLinkListener: ((ClickableSpan, TextView) -> Unit)? = null,
    open val onWebViewRequested: ((String, Boolean) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    var popupWindow: PopupWindow? = null
    var isSender: Boolean = false // Tracks if the last item we bound is from the current user
    var isMessageHidden: Boolean = false // Tracks if the last item we bound is supposed to be hidden

    interface SendMessageFailureHandler {
        fun onDismissFailure(message: InboxThreadMessage)
        fun onResend(message: InboxThreadMessage)
    }

    /**
     * 30dp converted to pixels, the unit of every drag limit below; at density 3.0 it is 90 px, so
     * sender views stop at -202.5 px and the time stamp at -247.5 px.
     */
    val dragDistance: Float = UIUtils.convertDpToPixel(30, binding.root.context) // distance container can move
    val onDragListener: OnDragListener

    interface FlaggedUserCTAListener {
        fun onSecondaryAction()
        fun onPrimaryAction()
        fun onTertiaryAction()
    }

    interface MsgReqFolderCTAListener {
        fun onSecondaryAction()
        fun onPrimaryAction()
        fun onTertiaryAction()
    }

    interface OnDragListener {
        fun onDragOffset(offset: Float)
        fun onDragReset()
    }

    init {
        // Bubble text may use at most 66% of the screen width, for example 712 px on a 1080 px
        // screen after toInt truncates 712.8. The cast needs the row's context to be an Activity
        // and throws otherwise.
        binding.message.maxWidth = (CameraUtil.getScreenSize(binding.root.context as Activity).x * 0.66f).toInt()
        binding.senderMessage.maxWidth = (CameraUtil.getScreenSize(binding.root.context as Activity).x * 0.66f).toInt()

        onDragListener = object : OnDragListener {
            override fun onDragOffset(offset: Float) {

                // min(0, max(-limit, offset)) keeps each translation between -limit and 0, so only
                // leftward drags move views; with dragDistance 90, an offset of -300 moves sender
                // views to -202.5 and an offset of +40 leaves them at 0.
                if(isSender){
                    binding.frameThree.setTranslationX(min(0.0f, max(-dragDistance * 2.25f, offset)))
                    binding.frameOne.setTranslationX(min(0.0f, max(-dragDistance * 2.25f, offset)))
                    binding.sendingStateText.setTranslationX(min(0.0f, max(-dragDistance * 2.25f, offset)))
                    binding.sendFailureIndicator.setTranslationX(min(0.0f, max(-dragDistance * 2.25f, offset)))
                    binding.senderDeletedMessage.setTranslationX(min(0.0f, max(-dragDistance * 2.25f, offset)))
                } else {
                    // Received rows use smaller limits (1.5x for the avatar, 1.75x for the rest)
                    // than sender rows (2.25x).
                    binding.avatarImage.setTranslationX(min(0.0f, max(-dragDistance * 1.5f, offset)))
                    binding.frameTwo.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                    binding.frameOne.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                    binding.scamWarningMessage.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                    binding.receiverDeletedMessage.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                    binding.declinedMessage.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                }
                binding.paymentStatusUpdateMessage.setTranslationX(min(0.0f, max(-dragDistance * 1.75f, offset)))
                // The time stamp has the largest limit, 2.75x, so under a long drag it ends up
                // farther left than every other view.
                binding.timeStamp.setTranslationX(min(0.0f, max(-dragDistance * 2.75f, offset)))
            }
            // Animates each view the drag could move back to 0 over 200 ms, choosing the side from
            // isSender as it is at reset time; frameOne, the payment status text and the time
            // stamp return on both sides.
            override fun onDragReset() {
                if(isSender){
                    binding.frameThree.animate().translationX(0f).setDuration(200).start()
                    binding.sendingStateText.animate().translationX(0f).setDuration(200).start()
                    binding.sendFailureIndicator.animate().translationX(0f).setDuration(200).start()
                    binding.senderDeletedMessage.animate().translationX(0f).setDuration(200).start()
                } else {
                    binding.avatarImage.animate().translationX(0f).setDuration(200).start()
                    binding.frameTwo.animate().translationX(0f).setDuration(200).start()
                    binding.scamWarningMessage.animate().translationX(0f).setDuration(200).start()
                    binding.receiverDeletedMessage.animate().translationX(0f).setDuration(200).start()
                    binding.declinedMessage.animate().translationX(0f).setDuration(200).start()
                }
                binding.frameOne.animate().translationX(0f).setDuration(200).start()
                binding.paymentStatusUpdateMessage.animate().translationX(0f).setDuration(200).start()
                binding.timeStamp.animate().translationX(0f).setDuration(200).start()
            }
        }
    }

    open fun bindMessageState(
        message: InboxThreadMessage,
        showDate: Boolean,
        showTime: Boolean,
        showAvatar: Boolean,
        showSentText: Boolean,
        mergeLinkEnabled: Boolean,
        hideMessage: Boolean,
        isScamCheckFlagged: Boolean,
        isReportWarningShow: Boolean
    ) {
        isMessageHidden = hideMessage

        this@InboxThreadMessagesViewHolder.apply {
            val paymentStatusUpdateMessage = binding.paymentStatusUpdateMessage
            val scamWarningMessage = binding.scamWarningMessage
            val avatarImageView = binding.avatarImage

            // Hidden on every bind because a recycled row may still show it from an earlier
            // message; nothing in this method shows it again.
            paymentStatusUpdateMessage.visibility = View.GONE
            // A message still being sent counts as the user's own even when the current user is
            // null or the ids differ; bindBubble and bindMessage both depend on this value, so it
            // is set before they run.
            isSender = (BehanceUserManager.instance.currentUser?.id == message.sender.id) || message.isSending
            bindBubble(message, isSender, showSentText)

            // A hidden message removes the avatar with GONE. A shown message without an avatar
            // uses INVISIBLE, which keeps the avatar's space in the layout, and its old click
            // listener is removed.
            if (hideMessage) {
                avatarImageView.visibility = View.GONE
            } else if (showAvatar) {
                avatarImageView.visibility = View.VISIBLE
                avatarImageView.setOnClickListener(
                    FailedMessageClickListener(message, this)
                )
                val userAvatarPath = message.sender.images.getUrl(115)

                // The sender's image URL is parsed and loaded circle-cropped; if the load fails,
                // the default avatar drawable is shown.
                val imageUri = Uri.parse(userAvatarPath)
                (Glide.with(avatarImageView.context) as GlideRequests)
                    .load(imageUri)
                    .error(R.drawable.ic_avatar_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarImageView)
            } else {
                avatarImageView.visibility = View.INVISIBLE
                avatarImageView.setOnClickListener(null)
            }

            val periodicTimeStamp = binding.periodicTimeStamp
            val timeStamp = binding.timeStamp

            periodicTimeStamp.visibility = if (showDate) View.VISIBLE else View.GONE
            timeStamp.visibility = if (showTime) View.VISIBLE else View.GONE


            // createdOn is in seconds and is scaled to milliseconds; a createdOn of 90 becomes
            // 90000 ms.
            val timestampMillis = message.createdOn * 1000L
            val date = Date()
            date.time = timestampMillis
            var formattedTimestamp = TimeUtil.dateFormat.format(date)
            var formattedTime = TimeUtil.timeFormat.format(date)
            periodicTimeStamp.text = formattedTimestamp
            // Times shorter than 8 characters get one leading space, so "9:05 AM" (7) becomes "
            // 9:05 AM" and matches the length of "10:05 AM" (8).
            timeStamp.text = if (formattedTime.length < 8) " $formattedTime" else formattedTime
            val currentTime = System.currentTimeMillis()
            // 86400000 ms is one day, so the window is 604800000 ms. Inside it, the date header
            // shows the weekday, or the today string followed by the time when the message is from
            // today. A createdOn in the future gives a negative difference and also falls inside.
            if (currentTime - timestampMillis < 86400000L * 7) {
                formattedTimestamp = TimeUtil.dayOfWeekFormat.format(timestampMillis)
                periodicTimeStamp.text = if (DateUtils.isToday(timestampMillis)) "${binding.root.context.getString(
                    R.string.confirm_unblock_today)}, $formattedTime" else formattedTimestamp
            }
            // Runs after isSender and the bubble are set, so overrides can rely on both; the
            // hire-me subclass collapses the bubbles at this point.
            bindMessage(message)

            val scamCheckLink = message.scamLink
            // Unflagged messages always hide the warning. Flagged ones show it only when
            // mergeLinkEnabled is true, but they get the status click handler either way.
            if (!isScamCheckFlagged) {
                scamWarningMessage.visibility = View.GONE
            } else {
                scamWarningMessage.visibility = if (mergeLinkEnabled) View.VISIBLE else View.GONE
                // The warning opens the scam-check page of the link, when the message gives one.
                binding.statusView.setOnClickListener {
                    // scamCheckLink is read once per bind, so the handler opens the link of the
                    // message bound at that time; a null link or a null onWebViewRequested makes
                    // the click do nothing.
                    scamCheckLink?.let { link -> onWebViewRequested?.invoke(link, true) }
                }
            }

            val isDeleted = message.hasDeletedContent
            // Only the label on the current side can show; the other side's label is forced GONE
            // because a recycled row may have shown it.
            if (isSender) {
                val senderDeletedMessage = binding.senderDeletedMessage
                senderDeletedMessage.visibility = if (isDeleted) View.VISIBLE else View.GONE
                binding.receiverDeletedMessage.visibility = View.GONE
            } else {
                val receiverDeletedMessage = binding.receiverDeletedMessage
                receiverDeletedMessage.visibility = if (isDeleted) View.VISIBLE else View.GONE
                binding.senderDeletedMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Collapse/hide any views we're not using for the current message.
     */
    fun collapseUnusedViews() {

        // Message bubbles - collapse both Sender/Receiver
        binding.frameThree.run {
            // INVISIBLE alone would keep the frame's size, so the minimum sizes, padding and
            // height are zeroed too; reassigning layoutParams makes the view lay out again with
            // height 0.
            visibility = View.INVISIBLE
            minimumHeight = 0
            minimumWidth = 0
            setPadding(0, 0, 0, 0)
            val params = layoutParams
            params.height = 0
            layoutParams = params
        }

        binding.frameTwo.run {
            visibility = View.INVISIBLE
            minimumHeight = 0
            minimumWidth = 0
            setPadding(0, 0, 0, 0)
            val params = layoutParams
            params.height = 0
            layoutParams = params
        }

        // Message texts - clear both Sender/Receiver
        binding.senderMessage.apply {
            // Texts are emptied as well as hidden, so no earlier message text stays in the
            // collapsed bubbles.
            setText("")
            visibility = View.GONE
        }

        binding.message.apply {
            setText("")
            visibility = View.GONE
        }
    }
    /**
     * Pins header_layout to the sender's side: own messages to the end guideline, others to the
     * start guideline, both below center_guideline.
     */
    open fun bindMessage (message: InboxThreadMessage) {
        val constraintSet = ConstraintSet()

        this@InboxThreadMessagesViewHolder.apply {
            // The clone copies the current constraints, so each branch clears the opposite
            // horizontal anchor that a recycled row may still hold from its last bind.
            constraintSet.clone(binding.rootLayout)

            if (isSender) {
                constraintSet.connect(R.id.header_layout, ConstraintSet.END, R.id.end_guideline, ConstraintSet.END)
                constraintSet.clear(R.id.header_layout, ConstraintSet.START)
                constraintSet.connect(R.id.header_layout, ConstraintSet.TOP, R.id.center_guideline, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(R.id.header_layout, ConstraintSet.START, R.id.start_guideline, ConstraintSet.START)
                constraintSet.clear(R.id.header_layout, ConstraintSet.END)
                constraintSet.connect(R.id.header_layout, ConstraintSet.TOP, R.id.center_guideline, ConstraintSet.BOTTOM)
            }

            constraintSet.applyTo(binding.rootLayout)


        }
    }

    /**
     * Fills the sender bubble (frameThree) or the receiver bubble (frameTwo) and hides the other,
     * then sets the sender name, link handling and content description on both sides.
     */
    open fun bindBubble (message: InboxThreadMessage, isSender: Boolean, showSentText: Boolean) {
        this@InboxThreadMessagesViewHolder.apply {
            val view = itemView
            if (isSender) {
                binding.frameThree.visibility = View.VISIBLE
                binding.frameTwo.visibility = View.GONE
                binding.senderMessage.text = message.text
                val isSending = message.isSending
                binding.frameTwo.setBackground(ContextCompat.getDrawable(binding.root.context, R.drawable.rectangle_background_blue_bubble))
                binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Shown only while isSending; the failed, blocked and Sent branches below can
                // overwrite its text and colour.
                binding.sendingStateText.visibility = if (isSending) View.VISIBLE else View.GONE
                if (isSending) {
                    FieldHelpers.setTextFromResource(
                        view,
                        R.string.message_status_sending_text,
                        binding.sendingStateText
                    )
                }
                binding.sendingStateText.setTextColor(view.resources.getColor(R.color.brick_text_secondary, null))
                binding.sendFailureIndicator.visibility =
                    if (message.isFailed || (message.isBlocked)) View.VISIBLE else View.GONE
                val senderLayoutParams = binding.frameThree.layoutParams as ConstraintLayout.LayoutParams
                // The end margin is reset to 16dp on each bind and widened to 48dp for failed or
                // blocked messages, so a recycled row does not keep the wider margin.
                senderLayoutParams.marginEnd = dpToPx(16)
                // Failed and blocked messages both show the failure text in red, but only a failed
                // one gets a click listener on the failure indicator.
                if (message.isFailed) {
                    senderLayoutParams.marginEnd = dpToPx(48)
                    binding.sendingStateText.text = view.resources.getString(R.string.failure_text)
                    binding.sendingStateText.setTextColor(view.resources.getColor(R.color.brick_failed_red, null))
                    binding.sendFailureIndicator.setOnClickListener(FailedMessageClickListener(this, message, 1))
                } else if ((message.isBlocked)) {
                    senderLayoutParams.marginEnd = dpToPx(48)
                    binding.sendingStateText.text = view.resources.getString(R.string.failure_text)
                    binding.sendingStateText.setTextColor(view.resources.getColor(R.color.brick_failed_red, null))
                }
                // Checked last, so "Sent" replaces any sending or failure text and is shown even
                // when isSending is false.
                if (showSentText) {
                    binding.sendingStateText.text = "Sent"
                    binding.sendingStateText.visibility = View.VISIBLE
                }
            }
            else {
                binding.frameTwo.visibility = View.VISIBLE
                binding.message.text = message.text
                binding.frameTwo.setBackground(ContextCompat.getDrawable(binding.root.context, R.drawable.rectangle_background_light_gray_bubble))
                binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.frameThree.visibility = View.GONE
                binding.sendingStateText.visibility = View.GONE
                binding.sendFailureIndicator.visibility = View.GONE
            }
            val sender = message.sender
            var senderName = sender.firstName
            // Falls back from first name to display name to username to "Unknown", taking the
            // first non-empty one; empty first and display names with username "kay" give "kay".
            senderName = if (senderName.isEmpty()) sender.displayName else senderName
            senderName = if (senderName.isEmpty()) sender.username else senderName
            senderName = if (senderName.isEmpty()) "Unknown" else senderName
            val contentDescription = binding.root.context.getString(R.string.inbox_message_description, senderName, message.text)

            // ExternalLinkHandler is attached only when the text is not blank, contains a
            // Patterns.WEB_URL match and externalLinkListener was given; otherwise movementMethod
            // is set to null.
            val listener = if (message.text.isNotBlank()
                && Patterns.WEB_URL.matcher(message.text).find() && externalLinkListener != null
            ) {ExternalLinkHandler(externalLinkListener)} else null

            binding.senderMessage.run {
                movementMethod = listener
                // Assigning a non-null movementMethod to a TextView can switch clickable and
                // long-clickable on, so both are turned off right after it.
                isClickable = false
                isLongClickable = false
                setContentDescription(contentDescription)
            }
            // The bubble frames carry the same description as their texts, so each side is
            // announced with the sender name and message for accessibility.
            binding.frameThree.setContentDescription(contentDescription)
            binding.message.run {
                movementMethod = listener
                isClickable = false
                isLongClickable = false
                setContentDescription(contentDescription)
            }
            binding.frameTwo.setContentDescription(contentDescription)
        }
    }

    companion object {
        /**
         * Rebinds [message] with only the hidden and scam-check flags set.
         */
        @JvmStatic
        fun updateMessage(
            holder: InboxThreadMessagesViewHolder,
            message: InboxThreadMessage,
            hideMessage: Boolean,
            isFlaggedAction: Boolean
        ) {

            // Passes false for showDate, showTime, showAvatar, showSentText, mergeLinkEnabled and
            // isReportWarningShow. As a result the date and time are GONE, the avatar is INVISIBLE
            // and no Sent text appears. Because mergeLinkEnabled is off, a flagged scam warning
            // stays hidden while its click handler is still set.
            holder.bindMessageState(
                message,
                false, false, false, false, false, hideMessage, isFlaggedAction, false
            )
        }
    }
}
