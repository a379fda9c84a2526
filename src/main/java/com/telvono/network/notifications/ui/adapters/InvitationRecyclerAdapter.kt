/*
 * Lists invitations one row per entry in the list passed in. Each row binds the other user's
 * avatar, a subject whose leading name is bold, and accept and decline handlers. Every bound row
 * goes to an item animator that is configured once in init. The accept and decline callbacks
 * receive the holder's position at click time together with the item, which lets the caller act on
 * the matching row.
 */
package com.telvono.network.notifications.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.InvitationItemViewBinding
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.InvitationType
import com.telvono.network.notifications.ui.viewholders.InvitationItemViewHolder
import com.bumptech.glide.Glide

class InvitationRecyclerAdapter(
    context: Context,
    val invitations: ArrayList<InvitationItem>,
    private val lifecycle: Lifecycle,
    private val onAccept: (Int, InvitationItem) -> Unit,
    private val onDecline: (Int, InvitationItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val animator = RecyclerItemAnimator()

    /** Set by the hosting screen. */
    var onInvitationHandled: (() -> Any?)? = null

    /**
     * The animator is set up once for a single-column list with an offset of 40, and each bound
     * row is later passed to it along with its position.
     */
    init {
        animator.context = context
        animator.columnCount = 1
        animator.translationOffset = 40
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvitationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InvitationItemViewHolder(binding, onAccept, onDecline)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped silently, leaving the row unbound.
        val viewHolder = holder as? InvitationItemViewHolder
        viewHolder?.let {
            val invitationItem = invitations[position]
            val binding = it.binding
            with(it.binding) {
                avatarView.contentDescription = holder.itemView.context.getString(R.string.invo_item_card_a11y_text, invitationItem.otherUserDisplayName)

                // Handle avatar processing
                val url = invitationItem.otherUser.images.getUrl(115)
                // If the holder has no image target, no avatar is loaded; an empty URL loads the
                // default cover instead.
                viewHolder.imageTarget?.let { target ->
                    if (url.isEmpty()) {
                        (Glide.with(root.context) as GlideRequests).asBitmap().load(R.drawable.default_cover).centerCrop().into(target)
                    } else {
                        (Glide.with(root.context) as GlideRequests).asBitmap().load(url).centerCrop().into(target)
                    }
                }

                // Setup click handlers
                acceptButton.isEnabled = true
                // Rows are recycled, so any disabled state left from a previous item is cleared
                // here.
                declineButton.isEnabled = true
                // bindingAdapterPosition is read when the tap happens, so it follows moves. It is
                // RecyclerView.NO_POSITION (-1) once the row has been removed. Both accept setters
                // lead to the same callback.
                setAcceptClickListener { viewHolder.onAccept(viewHolder.bindingAdapterPosition, invitationItem) }
                setAcceptHandler { viewHolder.onAccept(viewHolder.bindingAdapterPosition, invitationItem) }
                setDeclineHandler { viewHolder.onDecline(viewHolder.bindingAdapterPosition, invitationItem) }

                // Applies pending data-binding values now rather than on the next frame.
                executePendingBindings()

                // Handle subject processing
                val displayName: String = invitationItem.otherUserDisplayName
                val viewDesc = SpannableStringBuilder().apply {
                    append(invitationItem.subject)
                    // The bold span covers the first displayName.length characters of the subject,
                    // so the subject must start with the name and be at least that long, or
                    // setSpan throws.
                    setSpan(StyleSpan(Typeface.BOLD), 0, displayName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                it.binding.messageView.text = viewDesc

                // Uses the adapter position at bind time.
                animator.animateItem(holder.itemView, position, false)
            }
        }
    }

    override fun getItemCount(): Int {
        return invitations.size
    }
}
