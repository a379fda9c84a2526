/*
 * Shows each tag string as a pill button and reports taps to an optional ProjectViewListener. Each
 * bind sets the pill's text and a click listener that captures that position's tag.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.BeProjectsProjectInfoPillItemBinding
import com.telvono.beprojects.viewer.ui.ProjectViewListener

/**
 * Positions map one-to-one onto the tags list, and the list is never changed here.
 */
internal class ProjectInfoTagsAdapter(
    private val tags: List<String>,
    val listener: ProjectViewListener?
) : RecyclerView.Adapter<ProjectInfoTagsAdapter.ProjectInfoTagsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoTagsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BeProjectsProjectInfoPillItemBinding.inflate(inflater, parent, false)
        return ProjectInfoTagsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectInfoTagsViewHolder, position: Int) {
        val tag = tags[position]
        val binding = holder.binding
        binding.pillButton.text = tag
        // The tag is captured when the row is bound, so a reused holder reports the tag it
        // currently shows.
        binding.pillButton.setOnClickListener { listener!!.onTagClicked(tag) }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class ProjectInfoTagsViewHolder(val binding: BeProjectsProjectInfoPillItemBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
