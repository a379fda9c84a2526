/*
 * Shows FeedType rows that switch between two layouts. In collapsed rows, a tap expands the whole
 * list. In expanded rows, a marker sits beside selectedFeedType, and a tap records that row's type
 * and collapses the list. A single expanded flag picks the view type for every position. Each tap
 * calls notifyDataSetChanged so all rows rebind with the new layout. Items arrive through
 * ListAdapter submissions compared by FeedTypeDiffUtil.
 */
package com.telvono.network.discover.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemFeedTypeBinding
import com.telvono.behance.databinding.ListItemFeedTypeExpandBinding
import com.telvono.network.dto.enums.FeedType

class PageTypeListAdapter(val fragment: DiscoverFragment?, currentFeedType: FeedType): ListAdapter<FeedType, RecyclerView.ViewHolder>(FeedTypeDiffUtil()) {

    /**
     * Starts as the feed type passed in and changes only when an expanded row is tapped.
     */
    var selectedFeedType: FeedType = currentFeedType

    var expanded: Boolean = false

    /**
     * These values only need to differ from each other so onCreateViewHolder can tell which layout
     * to inflate.
     */
    val expandedViewType = 1788826789
    val collapsedViewType = -1912324360

    /**
     * Every position returns the same type, so the list is never partly collapsed and partly
     * expanded.
     */
    override fun getItemViewType(position: Int): Int {
        return if (expanded) {
            expandedViewType
        } else {
            collapsedViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedTypeViewHolder) {
            val feedType = getItem(position)
            val binding = holder.binding
            binding.textFeedType.text = holder.itemView.resources.getString(feedType.labelResourceId)

            // Tapping a collapsed row expands the list
            holder.itemView.setOnClickListener {
                expanded = true
                // A full refresh is needed because every row's view type changes, not just this
                // row's.
                notifyDataSetChanged()
            }
        } else if (holder is FeedTypeExpandViewHolder) {
            val feedType = getItem(position)
            val binding = holder.binding
            binding.textExpand.text = holder.itemView.resources.getString(feedType.labelResourceId)
            // INVISIBLE rather than GONE keeps the marker's space reserved on unselected rows.
            binding.imageExpand.visibility = if (feedType == selectedFeedType) View.VISIBLE else View.INVISIBLE

            // Tapping an expanded row selects its feed type
            holder.itemView.setOnClickListener {
                selectedFeedType = feedType
                expanded = false
                // Collapsing after a selection swaps every row back to the collapsed layout on the
                // next bind.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Create new ViewHolders
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == expandedViewType) {
            FeedTypeExpandViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_feed_type_expand, parent, false))
        } else {
            FeedTypeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_feed_type, parent, false))
        }
    }

    /**
     * Ids come from FeedType.id and only take effect when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    inner class FeedTypeViewHolder(val binding: ListItemFeedTypeBinding): RecyclerView.ViewHolder(binding.root)

    inner class FeedTypeExpandViewHolder(val binding: ListItemFeedTypeExpandBinding): RecyclerView.ViewHolder(binding.root)

}
