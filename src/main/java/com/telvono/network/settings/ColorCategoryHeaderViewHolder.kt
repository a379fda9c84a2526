package com.telvono.network.settings

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemColorCategoryHeaderBinding

/**
 * Holds the header row binding and sets no view content itself.
 */
class ColorCategoryHeaderViewHolder(val binding: ItemColorCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root)
