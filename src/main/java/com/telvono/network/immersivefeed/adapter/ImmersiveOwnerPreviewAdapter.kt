/*
 * Shows a row of project cover previews, each of which reports a tap with its project id. Items
 * come from the list last given to submitList and are compared by ImmersiveOwnerPreviewDiff. Each
 * holder reports taps to the ProjectPreviewListener passed to the adapter.
 */
package com.telvono.network.immersivefeed.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.R
import com.telvono.behance.databinding.ListItemImmersiveOwnerProjectPreviewBinding
import com.telvono.behancefoundation.data.user.ProjectPreview
import com.bumptech.glide.Glide

class ImmersiveOwnerPreviewAdapter(private val listener: ProjectPreviewListener) :
    ListAdapter<ProjectPreview, ImmersiveOwnerPreviewAdapter.OwnerPreviewViewHolder>(ImmersiveOwnerPreviewDiff()) {

    inner class OwnerPreviewViewHolder(private val listener: ProjectPreviewListener,
                                       val binding: ListItemImmersiveOwnerProjectPreviewBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(project: ProjectPreview) {
            binding.previewImage.setOnClickListener {
                // Sends the project id as is; the listener takes a nullable Int.
                listener.projectClicked(project.id)
            }

            // A solid dark_primary colour fills the tile until the x808 cover image loads.
            Glide.with(binding.root.context)
                .load(project.covers.x808)
                .placeholder(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.dark_primary)))
                .into(binding.previewImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerPreviewViewHolder {
        return OwnerPreviewViewHolder(listener, ListItemImmersiveOwnerProjectPreviewBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun onBindViewHolder(holder: OwnerPreviewViewHolder, position: Int) {
        // getItem reads from the list last given to submitList, not from a list held by this
        // adapter.
        holder.bind(getItem(position))
    }
}
