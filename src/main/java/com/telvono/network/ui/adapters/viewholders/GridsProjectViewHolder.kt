/*
 * Holds one grid card's title text view and three image views from a CardViewGridsBinding for a
 * RecyclerView adapter, and makes the card clickable and long-clickable when built.
 */
package com.telvono.network.ui.adapters.viewholders

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.CardViewGridsBinding

@StabilityInferred(parameters = 0)
class GridsProjectViewHolder(
    binding: CardViewGridsBinding
) : RecyclerView.ViewHolder(binding.root) {
    val projectTitle: TextView = binding.gridTitle
    val projectCover: ImageView = binding.gridImageOne
    val lockedBadge: ImageView = binding.gridImageTwo
    val ownerAvatar: ImageView = binding.gridImageThree
    /**
     * The cast throws at construction if the layout root is not a CardView.
     */
    val cardView: CardView = binding.root as CardView

    init {
        cardView.isClickable = true
        cardView.isLongClickable = true
    }
}
