/*
 * Holds a tool timeline chapter row's view binding together with a ListActionListener.
 */
package com.telvono.belive.adobe.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.databinding.ItemLiveToolTimelineChapterBinding

class ChapterViewHolder(
    val listActionListener: ListActionListener,
    val binding: ItemLiveToolTimelineChapterBinding
) :
    RecyclerView.ViewHolder(binding.root)
