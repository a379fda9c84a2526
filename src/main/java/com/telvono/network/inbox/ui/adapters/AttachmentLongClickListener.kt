/*
 * Handles a long press on an attachment row by casting the stored view holder to the type that
 * clickType selects. It then calls that holder's click handler with the long-click flag set to
 * true.
 */
package com.telvono.network.inbox.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentDocumentViewHolder
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentPhotoViewHolder
import com.telvono.network.inbox.ui.viewholders.SettingsAttachmentsViewHolder

// Reports a long click on an attachment; [clickType] tells which view holder type [holder] is.
internal class AttachmentLongClickListener(private val holder: RecyclerView.ViewHolder, private val clickType: Int) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (clickType) {
            // A holder with no attachment bound ignores the press.
            0 -> (holder as AttachmentViewHolder).attachment?.let { holder.onClick(it, true) }
            1 -> (holder as BriefAttachmentDocumentViewHolder).let { it.onAttachmentClickListener(it.file, true) }
            2 -> (holder as BriefAttachmentPhotoViewHolder).let { it.onAttachmentClickListener(it.file, true) }
            else -> (holder as SettingsAttachmentsViewHolder).let { h -> h.attachment?.let { h.onAttachmentClickListener(it, true) } }
        }
        // Returns true so the long press counts as consumed, even when nothing was reported.
        return true
    }
}
