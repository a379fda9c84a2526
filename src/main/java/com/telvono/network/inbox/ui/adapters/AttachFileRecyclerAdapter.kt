/*
 * Shows a list of file attachments in two layouts: image and video items get the cardview_add_file
 * layout with AttachFileViewHolder, and all others get the document layout with
 * AttachDocumentViewHolder. submitList hands the differ a copy and, once it is committed, keeps
 * that copy in items. getItemViewType reads items to pick a layout by MIME prefix,
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder binds the item at the
 * holder's adapter position. Errors in binding or type lookup are logged instead of thrown.
 */
package com.telvono.network.inbox.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.CardviewAddFileBinding
import com.telvono.behance.databinding.ViewholderFileAttachmentBinding
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.ui.viewholders.AttachDocumentViewHolder
import com.telvono.network.inbox.ui.viewholders.AttachFileViewHolder

class AttachFileRecyclerAdapter(
    context: Context,
    private val onRemoveAttachedClicked: ((FileMediaItem?) -> Unit)? = null,
    private val onExpandAttachmentClicked: ((FileMediaItem?) -> Unit)? = null
) : ListAdapter<FileMediaItem, RecyclerView.ViewHolder>(FileMediaDiffUtil()) {
    /**
     * Starts empty, so before the first commit every type lookup fails with an out-of-range index,
     * is caught, and returns 2. It becomes null after submitList(null), which also yields 2.
     */
    private var items: List<FileMediaItem?>? = ArrayList()

    /**
     * The differ gets its own copy, so later edits to the caller's list cannot change what it
     * compares against. items is set to that same copy once the differ commits it, for view-type lookups.
     */
    override fun submitList(list: List<FileMediaItem>?) {
        val copy = list?.let { ArrayList(it) }
        super.submitList(copy) { this.items = copy }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Either callback may be null; it is passed as is to whichever holder is built.
        val removeAttachedClickListener = this.onRemoveAttachedClicked
        val expandAttachmentClickListener = this.onExpandAttachmentClicked
        // Type 1 means image or video; any other type value, including 2, gets the document
        // layout.
        return if (viewType == 1) {
            val createDataBinding: CardviewAddFileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cardview_add_file,
                parent,
                false,
                null
            )
            AttachFileViewHolder(
                createDataBinding,
                removeAttachedClickListener,
                expandAttachmentClickListener
            )
        } else {
            val createDataBinding: ViewholderFileAttachmentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_file_attachment,
                parent,
                false,
                null
            )
            AttachDocumentViewHolder(
                createDataBinding,
                removeAttachedClickListener,
                expandAttachmentClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The catch covers two cases: a holder whose class does not match the type looked up now,
        // and a position of NO_POSITION that makes getItem throw. In both the error is logged and
        // the holder keeps its previous content.
        try {
            // Types are looked up by holder.bindingAdapterPosition, not by the position argument. Type 2 and any
            // other value both bind as a document holder.
            if (getItemViewType(holder.bindingAdapterPosition) == 1) {
                (holder as AttachFileViewHolder).bind(
                    getItem(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition
                )
            } else if (getItemViewType(holder.bindingAdapterPosition) == 2) {
                (holder as AttachDocumentViewHolder).bind(
                    getItem(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition
                )
            } else {
                (holder as AttachDocumentViewHolder).bind(
                    getItem(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition
                )
            }
        } catch (e: Exception) {
            Log.d("DebugLog", "error " + e.message)
        }
    }

    /**
     * Reads the committed copy in items rather than the differ. A MIME type starting with image/
     * or video/ gives 1 and anything else gives 2, so video/mp4 gives 1 and application/pdf gives
     * 2. A null list, a null item or an index out of range (caught below) also gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            val list = this.items
            if (list != null) {
                val fileMediaItem = list[position] as FileMediaItem?
                if (fileMediaItem != null) {
                    if (fileMediaItem.mimeTypeFull
                            .startsWith("image/") == true
                    ) return 1
                    if (fileMediaItem.mimeTypeFull
                            .startsWith("video/") == true
                    ) return 1
                    return 2
                }
            }
            // Reached only when items is null or the item at position is null, and both cases
            // return 2.
            val list2 = this.items
            if (list2 == null) {
                return 2
            }
            val fileMediaItem2 = list2[position] as FileMediaItem?
            return if (fileMediaItem2 == null) {
                2
            } else if (fileMediaItem2.mimeTypeFull
                    .startsWith("image/") == true
            ) {
                1
            } else {
                if (fileMediaItem2.mimeTypeFull
                        .startsWith("video/") == true
                ) {
                    return 1
                }
                return 2
            }
        } catch (e: java.lang.Exception) {
            Log.d("DebugLog", "error " + e.message)
        }
        return 2
    }

    companion object
}
