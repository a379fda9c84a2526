/*
 * Lists recipient candidates for a new message and reports a tapped user. When isRecent is true,
 * position 0 is a header row with a fixed label and every recipient moves down one place, so
 * getItemCount, getItemViewType and onBindViewHolder all apply the same offset. Recipient rows
 * show the avatar, display name and handle.
 */
package com.telvono.network.inbox.ui.adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemInboxNewMessageRecipientBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.ui.viewholders.NewMessageRecipientViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * isRecent is fixed at construction, so the header cannot be added or removed later.
 */
class NewMessageRecipientsAdapter(
    val isRecent: Boolean = false,
    private val onContactClickListener: (BehanceUser) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_VIEW_TYPE = 1
        const val LIST_ITEM_VIEW_TYPE = 2
    }

    /**
     * Assigning a new list does not refresh the view; the owner must notify the adapter.
     */
    var recipients: List<BehanceUser> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With the header, position 3 binds recipients[2]. The header itself maps to -1, but the
        // safe cast fails for HeaderViewHolder, so that index is never read.
        val pos = if (isRecent) {
            position - 1
        } else {
            position
        }

        (holder as? NewMessageRecipientViewHolder)?.run {
            val item = recipients[pos]
            binding.run {
                Glide.with(itemView.context).load(item.images.getUrl(115)).circleCrop().into(binding.avatarImage)
                binding.nameText.text = item.displayName
                // The username is shown with a leading "@".
                binding.emailText.text = "@${item.username}"
                // Set per bind so the tap reports this row's user.
                binding.root.setOnClickListener {
                    onContactClickListener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            // The header is built in code with no layout to inflate.
            HeaderViewHolder(TextView(parent.context))
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                DataBindingUtil.inflate<ListItemInboxNewMessageRecipientBinding>(
                    inflater,
                    R.layout.list_item_inbox_new_message_recipient,
                    null,
                    false
                )
            NewMessageRecipientViewHolder(binding, onContactClickListener)
        }
    }

    override fun getItemCount(): Int {
        return if (isRecent) {
            recipients.size + 1
        } else {
            recipients.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isRecent && position == 0) {
            HEADER_VIEW_TYPE
        } else {
            LIST_ITEM_VIEW_TYPE
        }
    }

    /**
     * All styling and the fixed text are set once in init, so the header needs nothing at bind
     * time. It has a 16dp start and top margin, converted to pixels for the current display.
     */
    class HeaderViewHolder(header: TextView) : RecyclerView.ViewHolder(header) {
        init {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = UIUtils.convertDpToPixel(16, itemView.context).toInt()
            layoutParams.setMargins(margin, margin, 0, 0)
            header.layoutParams = layoutParams
            header.text = itemView.context.getString(R.string.inbox_compose_label_recent)
            header.typeface = Typeface.DEFAULT_BOLD
            header.setTextColor(itemView.context.getColor(R.color.inbox_recent_header_text_color))
        }
    }
}
