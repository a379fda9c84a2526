package com.telvono.becore.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.telvono.becore.databinding.ProjectTagsViewItemBinding
import com.telvono.becore.listeners.ProjectTagsListener

/**
 * The Viewholder for the project tags list
 *
 * @property binding - data binding for view
 * @property listener - tag listener interface that receives the tag clicks
 */

class ProjectTagsViewHolder(private val binding: ProjectTagsViewItemBinding, private val listener: ProjectTagsListener?): RecyclerView.ViewHolder(binding.root) {
    fun bind(tag: String) {
        binding.pillTitle.setText(tag)
        // The click listener is reset on every bind, so a recycled view reports the tag it shows
        // now. With a null listener, clicks do nothing.
        binding.pillTitle.setOnClickListener {
            listener?.onTagSelected(tag)
        }
    }

}
