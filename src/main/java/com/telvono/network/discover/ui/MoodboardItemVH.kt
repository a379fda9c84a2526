/*
 * Holds a moodboard search item's binding and a Glide RequestManager, created once from the root
 * view's context when the holder is built.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.MoodboardSearchItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class MoodboardItemVH(val binding: MoodboardSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val glideManager: RequestManager = Glide.with(binding.root.context)
}
