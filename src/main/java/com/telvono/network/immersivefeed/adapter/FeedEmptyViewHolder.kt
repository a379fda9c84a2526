/*
 * RecyclerView view holder for the feed's empty-state row that keeps its binding and a find-people
 * callback as public fields.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemFeedEmptyBinding

class FeedEmptyViewHolder(
    binding: ItemFeedEmptyBinding,
    onFindPeopleClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val feedEmptyBinding: ItemFeedEmptyBinding = binding
    /**
     * The callback is only stored here and is never attached to any view by this class.
     */
    val findPeopleClickListener: () -> Unit = onFindPeopleClickListener
}
