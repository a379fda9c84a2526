/*
 * Card holder for one project that reports its on-screen bounds when tapped. The adapter writes
 * boundPosition on each bind and sets the root click listener. reportClickLocation then passes
 * onClick the bound position, the card's top-left screen coordinates and its measured size scaled
 * by scaleX. On tablets the card gets 10-pixel margins.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ContentItemViewBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.BehanceNetworkApplication

class ContentFeedViewHolder(
    val binding: ContentItemViewBinding,
    val onClick: (position: Int, location: IntArray, clickedWidth: Int, clickedHeight: Int) -> Unit,
    val onPremiumClicked: (Project) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var boundPosition: Int = 0

    init {
        binding.root.setOnTouchListener(MultiModeTouchListener(0))
        if (BehanceNetworkApplication.isTablet()) {
            val layoutParams = binding.cardView.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.setMargins(10, 10, 10, 10)
        }
    }

    fun reportClickLocation() {
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)

        val scale = binding.root.scaleX
        // Both sizes use scaleX, so a width of 400 at scaleX 0.95 reports 380.
        val clickedWidth = (binding.root.measuredWidth * scale).toInt()
        val clickedHeight = (binding.root.measuredHeight * scale).toInt()
        onClick(boundPosition, location, clickedWidth, clickedHeight)
    }
}
