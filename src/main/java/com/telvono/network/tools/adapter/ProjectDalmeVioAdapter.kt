/*
 * Feeds a paged list of projects into a grid and can add one loading row after the last project.
 * The position equal to the paged item count gets view type 1 and an AnimatedLoadingViewHolder.
 * Every other position is a ProjectsToolHolder bound to getItem. Tapping a project row passes the
 * project id to the ProjectClickListener. The owner must call notifyDataSetChanged after changing
 * showLoader, because setting the field alone does not update the RecyclerView.
 */
package com.telvono.network.tools.adapter

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ProjectDalmeVioItemBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ProjectDalmeVioAdapter(private val listener: ProjectClickListener) :
    PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()) {

    /**
     * When true, getItemCount reports one extra row for the loader.
     */
    var showLoader: Boolean = false

    interface ProjectClickListener {
        fun onItemClick(projectId: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 projects, position 20 is one past the last project and gets type 1; it only
        // exists when showLoader adds that row.
        return if (position == super.getItemCount()) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With 20 projects and showLoader set, this returns 21.
        return if (showLoader) count + 1 else count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val viewCustom: View = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_view_recipe, parent, false)!!
            return AnimatedLoadingViewHolder(viewCustom)
        } else {
            val binding: ProjectDalmeVioItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.project_tool_gallery_item,
                parent, false, null)
            ProjectsToolHolder(binding, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnimatedLoadingViewHolder) {
            // INVISIBLE keeps the row's space in the grid, whereas GONE would not.
            holder.itemView.visibility = if (showLoader) View.VISIBLE else View.INVISIBLE
        } else if (holder is ProjectsToolHolder) {
            // getItem can return null for an unloaded page slot. bind then clears the views
            // and the click listener.
            holder.bind(getItem(position))
        }
    }

    class ProjectsToolHolder(private val binding: ProjectDalmeVioItemBinding, val listener: ProjectClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(project: Project?) {
            if (project == null) {
                binding.titleText.text = null
                Glide.with(binding.imageView.context).clear(binding.imageView)
                Glide.with(binding.iconImage.context).clear(binding.iconImage)
                binding.root.setOnClickListener(null)
                return
            }
            project?.let { project ->

                with(binding) {
                    // The first palette colour, if any, fills the background under the cover
                    // image.
                    if (project.colors.isNotEmpty()) {
                        imageView.setBackgroundColor(project.colors[0].let { Color.rgb(it.r, it.g, it.b) })
                    }

                    val titleText = titleText
                    val pictureView = imageView
                    val userImageView: ImageView = iconImage

                    titleText.text = project.name
                    titleText.setLines(1)
                    // Uses the first owner and casts it, so an empty owners list or an owner of
                    // another type throws here.
                    val user = project.owners[0] as BehanceUser
                    // A null or empty size-50 URL clears the avatar, so a recycled row does not
                    // keep the previous user's picture.
                    val userImageUrl = user.images.getUrl(50)
                    if (!userImageUrl.isNullOrEmpty()) {
                        val userPic: Uri = Uri.parse(userImageUrl)
                        Glide.with(userImageView.context).load(userPic).apply(RequestOptions.circleCropTransform()).into(userImageView)
                    } else {
                        Glide.with(userImageView.context).clear(userImageView)
                    }
                    val project_cover = project.covers.mediumCoverUrl
                    (Glide.with(pictureView.context) as GlideRequests).load(project_cover).into(pictureView)

                    // Set again on every bind, which replaces the listener left by whatever
                    // project the view showed before.
                    root.setOnClickListener { listener.onItemClick(project.id) }
                }
            }
        }
    }
}
