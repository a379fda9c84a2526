package com.telvono.network.inbox.ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemInboxThreadBinding
import com.telvono.behancefoundation.data.user.joinNames
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.ui.viewholders.InboxThreadsViewHolder

/**
 * The rows of a folder's threads: who the thread is with, the last message and when, with a
 * loading row after them while the next page loads. A tap opens the thread through
 * threadClickedCallback; a long press hands the row's position and thread to onThreadLongClicked.
 */
class InboxThreadsRecyclerAdapter(
    private val threadClickedCallback: ThreadClickedCallback,
    private val onThreadLongClicked: (Int, InboxThread) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Opens a thread: its id, the recipients' names, their avatar urls, whether it is a group,
     * whether it is archived, whether the tap came from the inbox folder, the row's position and
     * the action that marks the row read.
     */
    interface ThreadClickedCallback :
        (String, String, ArrayList<String>, Boolean, Boolean, Boolean, Int, () -> Unit) -> Unit

    val threads: MutableList<InboxThread> = ArrayList()

    /** When set, one loading row follows the threads; the caller notifies the change. */
    var showsLoadingFooter = false

    /** The positions of the threads picked in selection mode. */
    var selectedPositions: MutableList<Int> = mutableListOf()

    fun submitList(list: List<InboxThread>) {
        threads.clear()
        threads.addAll(list)
        notifyDataSetChanged()
    }

    fun getThreadItem(position: Int): InboxThread = threads[position]

    fun removeAt(position: Int) {
        threads.removeAt(position)
        notifyItemRemoved(position)
    }

    /** The position of the thread with this id, or -1 when it is not listed. */
    fun indexOfThread(threadId: String): Int = threads.indexOfFirst { it.id == threadId }

    override fun getItemCount(): Int = threads.size + if (showsLoadingFooter) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < threads.size) TYPE_THREAD else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOADING) {
            val progressBar = ProgressBar(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER
                )
            }
            val footer = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(progressBar)
            }
            return object : RecyclerView.ViewHolder(footer) {}
        }
        val binding = DataBindingUtil.inflate<ListItemInboxThreadBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_inbox_thread, parent, false
        )
        return InboxThreadsViewHolder(binding, threadClickedCallback) { position ->
            if (position in threads.indices) onThreadLongClicked(position, threads[position])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is InboxThreadsViewHolder) return
        val thread = threads[position]
        val binding = holder.binding
        val context = binding.root.context
        val names = thread.getRecipientUsers().joinNames(context)

        binding.titleText.text = names
        binding.titleText.setTypeface(null, if (thread.unreadCount > 0) Typeface.BOLD else Typeface.NORMAL)
        binding.previewText.text = thread.lastMessagePart
        binding.timestampText.text = TimestampUtil.getTimeAgo(context, thread.lastMessageOn.toLong())
        binding.subjectText.text = thread.parentEntityTitle
        binding.subjectText.isVisible = !thread.parentEntityTitle.isNullOrEmpty()
        binding.attachmentIcon.isVisible =
            thread.fileAttachmentMessage.first != InboxThread.FileAttachmentMessageType.NONE
        binding.stateIcon.isVisible = thread.unreadCount > 0

        // One recipient shows one round avatar; a group shows the first two and a count.
        val group = thread.recipients.size > 1
        binding.avatarView.isVisible = group
        binding.unreadIndicator.isVisible = !group
        if (group) {
            binding.avatarView.recipients = thread.recipients
        } else if (thread.recipients.isNotEmpty()) {
            Glide.with(context).asBitmap().load(thread.recipients[0].images.getUrl(115)).into(holder.avatarTarget)
        }

        binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            holder.threadClickedCallback(
                thread.id,
                names,
                thread.getRecipientIds(),
                group,
                thread.isArchived,
                thread.folder == MessageFolderType.INBOX,
                current,
                @Suppress("UNCHECKED_CAST") (ThreadUpdateLambda(thread, this, current) as () -> Unit),
            )
        }
        binding.root.setOnLongClickListener {
            holder.longClickedCallback(holder.bindingAdapterPosition)
            true
        }
    }

    private companion object {
        const val TYPE_THREAD = 0
        const val TYPE_LOADING = 1
    }
}
