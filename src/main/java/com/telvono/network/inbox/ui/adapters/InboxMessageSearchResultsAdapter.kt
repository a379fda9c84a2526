/*
 * Binds message-level search hits into rows and reports a tap with the hit's thread id and message
 * id. Each row highlights the matched terms in the message text. It shows either one recipient's
 * photo or a group avatar, plus a formatted time and an optional parent-entity label. The owner
 * assigns `results` directly, and no method here calls notify, so the owner must refresh the
 * adapter after a change. onCreateViewHolder inflates the binding and onBindViewHolder fills it
 * per position. Photos load only through the holder's avatarTarget, so a holder without a target
 * shows no photo.
 */
package com.telvono.network.inbox.ui.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderInboxMessageSearchResultBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.joinNames
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.behancefoundation.utils.TimeUtil
import com.telvono.network.inbox.data.InboxMessageSearchResult
import com.telvono.network.inbox.data.ParentEntityType
import com.telvono.network.inbox.ui.viewholders.InboxMessageSearchResultViewHolder
import com.bumptech.glide.Glide

/**
 * The constructor callback runs on a row tap with the thread id first and the message id second;
 * the same callback is also handed to each holder.
 */
class InboxMessageSearchResultsAdapter(private val resultClickListener: (threadId: String, messageId: String) -> Unit) :
    RecyclerView.Adapter<InboxMessageSearchResultViewHolder>() {

    /**
     * Read by position in onBindViewHolder and by size in getItemCount; replacing or editing it
     * takes effect only after the owner notifies the adapter.
     */
    var results: ArrayList<InboxMessageSearchResult> = arrayListOf()

    override fun onBindViewHolder(holder: InboxMessageSearchResultViewHolder, position: Int) {
        val item = results[position]
        val view = holder.itemView
        val binding = holder.binding

        val messageText = item.text
        val thread = item.thread
        val spannableText = SpannableString(messageText)
        // Both the match list and each entry may be null, and nulls are skipped. Each match colors
        // only its first case-insensitive occurrence: for the text "Hello hello" and the match
        // "HELLO", indexOf returns 0, the span covers 0 to 5, and the second "hello" stays plain.
        item.matches?.forEach { match ->
            match?.let {
                val matchStringStart =
                    messageText.lowercase().indexOf(it.lowercase())
                if (matchStringStart != -1) {
                    val matchStringEnd = matchStringStart + it.length
                    // A fresh span is built per match because setting one span object again moves
                    // it instead of adding a second highlight.
                    val matchForegroundSpan = ForegroundColorSpan(
                        binding.root.resources.getColor(R.color.primaryTextColor, null)
                    )
                    spannableText.setSpan(
                        matchForegroundSpan,
                        matchStringStart,
                        matchStringEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.subtitleView.text = spannableText

        binding.root.run {
            // Resolved once and reused for both accessibility descriptions.
            val recipients = thread.getRecipientUsers()
            val fullnames = recipients.joinNames(context)
            binding.imageView.apply {
                contentDescription = view.context.getString(R.string.accessibility_inbox_message_avatar, fullnames)
                // Visibility follows the recipient count: with exactly one recipient the imageView
                // shows, with more than one the avatarView shows, and with zero both stay
                // invisible.
                setVisibility(if (thread.recipients.size == 1) View.VISIBLE else View.INVISIBLE)
                if (thread.recipients.size == 1) {
                    // The first recipient must be a BehanceUser. An empty URL falls back to the
                    // placeholder drawable, and both cases load a circle-cropped bitmap.
                    val imageUrl = (thread.recipients[0] as BehanceUser).images.getUrl(115)
                    holder.avatarTarget?.let { target ->
                        when {
                            imageUrl.isEmpty() ->
                                (Glide.with(binding.root.context) as GlideRequests)
                                    .asBitmap()
                                    .load(R.drawable.user_placeholder)
                                    .circleCrop()
                                    .into(target)

                            else ->
                                (Glide.with(binding.root.context) as GlideRequests)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .circleCrop()
                                    .into(target)
                        }
                    }
                }
            }

            binding.avatarView.apply {
                contentDescription = view.context.getString(R.string.accessibility_inbox_message_avatar, fullnames)
                setVisibility(if (thread.recipients.size > 1) View.VISIBLE else View.INVISIBLE)
                // `this.recipients` is the avatarView's property, not the local `recipients` list.
                // It is also set when the count is zero.
                if (thread.recipients.size != 1) {
                    this.recipients = thread.recipients
                }
            }

            binding.timeView.text = recipients.joinNames(context)

            binding.previewView.run {
                // The timestamp is stored in seconds. Two days ago (172_800_000 ms) is past the
                // day limit but not the week limit, so it gets the date with time. Three hours ago
                // shows only the 24-hour time, as does a future timestamp, whose elapsed value is
                // negative.
                val timestamp = item.timestamp * 1000L
                val elapsed = System.currentTimeMillis() - timestamp
                val textDays = when {
                    // older than a week
                    elapsed > 604_800_000L -> {
                        TimeUtil.usDateFormat.format(timestamp)
                    }
                    // older than a day
                    elapsed > 86_400_000L -> {
                        TimeUtil.usDateFormatWithTime.format(timestamp)
                    }
                    else -> {
                        TimeUtil.twentyFourHourTimeFormat.format(timestamp)
                    }
                }
                text = textDays
            }

            val isIntegratedInboxEnabled = BehanceGatekeeperUtil.isFeatureEnabled(
                view.context,
                BehanceGatekeeperFlags.mobile_android_integratedInbox
            )
            val entityTitle = thread.parentEntityTitle
            val entityType = thread.parentEntityType
            // The label needs the feature flag, a non-empty title and a non-null type; if any is
            // missing it is GONE, so it takes no space.
            if (!isIntegratedInboxEnabled || entityTitle.isNullOrEmpty() || entityType == null) {
                binding.parentEntityLabel.setVisibility(View.GONE)
            } else {
                binding.parentEntityLabel.setVisibility(View.VISIBLE)
                binding.parentEntityLabel.text = thread.parentEntityTitle
                // Only the listed types restyle the label; any other type keeps the background and
                // text color from an earlier bind of this recycled view.
                when (entityType) {
                    ParentEntityType.JOB_ITEM_FULLTIME -> {
                        binding.parentEntityLabel.setBackgroundResource(R.drawable.job_item_fulltime_label_background)
                        binding.parentEntityLabel.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.job_item_fulltime_label_text_color
                            )
                        )
                    }

                    ParentEntityType.JOB_ITEM_FREELANCE, ParentEntityType.FREELANCE_BRIEF -> {
                        binding.parentEntityLabel.setBackgroundResource(R.drawable.job_item_freelance_label_background)
                        binding.parentEntityLabel.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.job_item_freelance_label_text_color
                            )
                        )
                    }
                }
            }

            // Set again on every bind so the click captures this position's item, not the one the
            // recycled view showed before.
            setOnClickListener {
                resultClickListener(item.thread.id, item.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxMessageSearchResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is created against the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        val binding =
            DataBindingUtil.inflate<ViewholderInboxMessageSearchResultBinding>(
                inflater,
                R.layout.viewholder_inbox_message_search_result,
                parent,
                false
            )
        return InboxMessageSearchResultViewHolder(binding, resultClickListener)
    }
}
