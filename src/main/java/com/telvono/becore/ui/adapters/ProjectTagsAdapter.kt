/*
 * Displays a fixed list of tag strings in a RecyclerView, one item per tag, in list order. Every
 * holder it creates gets the same optional listener, and binding hands the tag at the given
 * position to that holder.
 */
package com.telvono.becore.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvono.becore.databinding.ProjectTagsViewItemBinding
import com.telvono.becore.listeners.ProjectTagsListener
import com.telvono.becore.ui.viewholders.ProjectTagsViewHolder

/**
 * The adapter class for project tags.
 *
 */

class ProjectTagsAdapter (private val tags: List<String>, private val listener: ProjectTagsListener?): RecyclerView.Adapter<ProjectTagsViewHolder>() {
override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
): ProjectTagsViewHolder {
    // attachToRoot is false because the RecyclerView adds the item view to the list itself.
    val binding = ProjectTagsViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProjectTagsViewHolder(binding, listener)
    }

override fun getItemCount(): Int {
    return tags.size
    }

override fun onBindViewHolder(holder: ProjectTagsViewHolder, position: Int) {
        holder.bind(tags[position])
    }
}
