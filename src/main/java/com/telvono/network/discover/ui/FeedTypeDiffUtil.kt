/*
 * Compares FeedType items for list diffing, matching items by id and treating contents as equal
 * only for the same instance.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.dto.enums.FeedType

class FeedTypeDiffUtil : DiffUtil.ItemCallback<FeedType>() {

    override fun areContentsTheSame(oldItem: FeedType, newItem: FeedType): Boolean {
        // Reference identity, so two distinct instances with the same id still count as changed.
        return oldItem === newItem
    }

    override fun areItemsTheSame(oldItem: FeedType, newItem: FeedType): Boolean {
        return oldItem.id == newItem.id
    }
}
