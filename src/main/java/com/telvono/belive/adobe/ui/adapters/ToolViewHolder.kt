package com.telvono.belive.adobe.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.databinding.ItemLiveToolTimelineToolBinding

/**
 * A tool action row of the tool timeline; currentFilter is the platform (desktop or iPad) whose
 * shortcut the row shows.
 */
class ToolViewHolder(
    val listener: ListActionListener,
    val currentFilter: String?,
    val binding: ItemLiveToolTimelineToolBinding
) : RecyclerView.ViewHolder(binding.root)
