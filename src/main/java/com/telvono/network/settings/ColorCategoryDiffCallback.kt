/*
 * Tells DiffUtil how to compare ColorCategoryItem rows when the list updates. Identity uses full
 * equality, while content checks compare only the header title or the color theme item's name.
 */
package com.telvono.network.settings

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.settings.data.ColorCategoryItem

class ColorCategoryDiffCallback : DiffUtil.ItemCallback<ColorCategoryItem>() {
    /**
     * Uses the item's own equals, so rows that are unequal count as different items rather than
     * changed ones.
     */
    override fun areItemsTheSame(oldItem: ColorCategoryItem, newItem: ColorCategoryItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: ColorCategoryItem, newItem: ColorCategoryItem): Boolean {
        // Rows of different kinds never match, so a header and a color row are always treated as
        // differing.
        return when {
            oldItem is ColorCategoryItem.Header && newItem is ColorCategoryItem.Header -> oldItem.title == newItem.title
            oldItem is ColorCategoryItem.ColorItem && newItem is ColorCategoryItem.ColorItem -> oldItem.colorThemeItem.name == newItem.colorThemeItem.name
            else -> false
        }
    }
}
