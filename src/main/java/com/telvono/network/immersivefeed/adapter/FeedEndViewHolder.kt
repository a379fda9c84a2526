/*
 * Holds the end-of-feed row binding and the callback that a tap on its text invokes.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemFeedEndBinding

class FeedEndViewHolder( val binding: ItemFeedEndBinding,  val onFindPeopleClickListener: () -> Unit) : RecyclerView.ViewHolder(binding.root)
