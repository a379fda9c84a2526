package com.telvono.network.settings

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemColorCategoryHeaderBinding
import com.telvono.network.settings.data.ColorCategoryItem

/**
 * Holds the header row binding and shows the category title.
 */
class ColorCategoryHeaderViewHolder(val binding: ItemColorCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ColorCategoryItem.Header) {
        binding.headerText.text = item.title
    }
}
