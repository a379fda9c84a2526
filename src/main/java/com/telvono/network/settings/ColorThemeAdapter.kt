/*
 * Shows a mixed list of category headers and color entries in a RecyclerView, each kind with its
 * own data-bound row layout. The item's subtype picks a view type, the view type picks the holder
 * that onCreateViewHolder builds, and onBindViewHolder casts back to that holder to bind it.
 * ListAdapter diffs each submitted list with ColorCategoryDiffCallback.
 */
package com.telvono.network.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemColorCategoryHeaderBinding
import com.telvono.behance.databinding.ItemColorThemeBinding
import com.telvono.network.settings.data.ColorCategoryItem

class ColorThemeAdapter : 
    ListAdapter<ColorCategoryItem, RecyclerView.ViewHolder>(ColorCategoryDiffCallback()) {

    companion object {
        /**
         * The two codes only need to differ from each other, and getItemViewType and
         * onCreateViewHolder must use the same pair.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COLOR_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler requires it to cover every
        // ColorCategoryItem subtype, and a new subtype needs a view type here.
        return when (getItem(position)) {
            is ColorCategoryItem.Header -> VIEW_TYPE_HEADER
            is ColorCategoryItem.ColorItem -> VIEW_TYPE_COLOR_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // attachToRoot is false because RecyclerView attaches the row itself, while
                // passing parent still lets the row root's layout params resolve against it.
                val binding = DataBindingUtil.inflate<ItemColorCategoryHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_color_category_header,
                    parent,
                    false
                )
                ColorCategoryHeaderViewHolder(binding)
            }
            VIEW_TYPE_COLOR_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemColorThemeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_color_theme,
                    parent,
                    false
                )
                ColorThemeViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType gave this same position its view type, so a
        // Header always reaches a header holder; a mismatch would throw ClassCastException.
        when (val item = getItem(position)) {
            is ColorCategoryItem.Header -> {
                (holder as ColorCategoryHeaderViewHolder).bind(item)
            }
            is ColorCategoryItem.ColorItem -> {
                (holder as ColorThemeViewHolder).bind(item.colorThemeItem)
            }
        }
    }
}
