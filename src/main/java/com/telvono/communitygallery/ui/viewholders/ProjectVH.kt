/*
 * Holds a project card's binding, gives the card a MultiModeTouchListener at creation, and reports
 * the image's position inside the list.
 */
package com.telvono.communitygallery.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.communitygallery.databinding.BrowseProjectItemBinding

class ProjectVH(
        val binding : BrowseProjectItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This single array is reused, so each call overwrites the previous result.
     */
    val location = IntArray(2)

    init {
        binding.cardView.setOnTouchListener(MultiModeTouchListener(0))
    }

    fun getOffsetLocation(): IntArray {
        // Sums the item and image offsets, so an item left of 10 and an image left of 8 give 18.
        location[0] = itemView.left + binding.imageView.left
        location[1] = itemView.top + binding.imageView.top
        return location
    }

    companion object{
        const val defaultViewType = 0
    }
}
