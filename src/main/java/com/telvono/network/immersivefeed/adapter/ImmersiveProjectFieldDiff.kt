package com.telvono.network.immersivefeed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.immersivefeed.model.ImmersiveFieldItem

/**
 * Fields match by id; a field whose label, url or cover changed is rebound.
 */
class ImmersiveProjectFieldDiff : DiffUtil.ItemCallback<ImmersiveFieldItem>() {
    override fun areItemsTheSame(oldItem: ImmersiveFieldItem, newItem: ImmersiveFieldItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ImmersiveFieldItem, newItem: ImmersiveFieldItem): Boolean =
        oldItem == newItem
}
