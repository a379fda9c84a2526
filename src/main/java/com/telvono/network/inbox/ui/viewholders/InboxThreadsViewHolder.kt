/*
 * Holds one inbox thread row with its click and long-click callbacks, plus a Glide target that
 * displays a loaded bitmap as a circle in the unreadIndicator view.
 */
package com.telvono.network.inbox.ui.viewholders

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ListItemInboxThreadBinding
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InboxThreadsViewHolder(
    val binding: ListItemInboxThreadBinding,
    val threadClickedCallback: InboxThreadsRecyclerAdapter.ThreadClickedCallback,
    val longClickedCallback: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)  {

    companion object {
        const val INITIAL_POSITION = 0
    }

    val avatarTarget = object : BitmapImageViewTarget(binding.unreadIndicator) {
        // Glide calls this with the decoded bitmap; wrapping it in a circular rounded drawable
        // replaces the default square display.
        override fun setResource(resource: Bitmap?) {
            val drawable = RoundedBitmapDrawableFactory.create(itemView.resources, resource)
            drawable.isCircular = true
            binding.unreadIndicator.setImageDrawable(drawable)
        }
    }
}
