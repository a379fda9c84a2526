/*
 * Shows a list of projects as cover images in a RecyclerView. onCreateViewHolder inflates an item
 * binding and gives each holder the adapter's listener and immersive flag. onBindViewHolder loads
 * the project's medium cover with Glide, sets the image's accessibility text and sends taps on the
 * image to the listener.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsUserProjectItemBinding
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.bumptech.glide.Glide

class UserProjectsAdapter(
    private val projectList: List<Project>,
    private val projectViewListener: ProjectViewListener?,
    private val isImmersiveFeed: Boolean,
) : RecyclerView.Adapter<UserProjectsAdapter.UserProjectsHolder>() {

    /**
     * The holder carries the listener and the immersive flag so that binding reads them from the
     * holder; every holder gets the same adapter-wide values.
     */
    class UserProjectsHolder(
        val binding: BeProjectsUserProjectItemBinding,
        val projectViewListener: ProjectViewListener?,
        val isImmersiveFeed: Boolean
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProjectsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            BeProjectsUserProjectItemBinding.inflate(inflater, parent, false)
        return UserProjectsHolder(binding, projectViewListener, isImmersiveFeed)
    }

    override fun onBindViewHolder(holder: UserProjectsHolder, position: Int) {
        val item = projectList[position]
        val target = holder.binding.projectImage
        (Glide.with(target) as GlideRequests).load(item.covers.mediumCoverUrl).into(target)

        // The background is set only in immersive mode. No reset branch is needed for recycled
        // holders, because every holder this adapter creates has the same flag.
        if (holder.isImmersiveFeed) {
            target.setBackgroundResource(R.drawable.be_projects_immersive_item_background)
        }

        target.contentDescription = holder.binding.root.context
            .getString(R.string.behance_projects_username_project_image, item.name)

        // The click captures this bound item, so a rebound holder reports its new project. With a
        // null listener, taps do nothing.
        target.setOnClickListener {
            holder.projectViewListener?.onProjectClicked(item)
        }
    }

    override fun getItemCount(): Int {
        return projectList.size
    }
}
