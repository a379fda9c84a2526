/*
 * Shows paged moodboard items as cards, each with a cover image, the first owner's circular avatar
 * and a project title, and passes card clicks to the supplied callback. Rows are diffed with
 * MoodboardItemDiffUtil as pages arrive. Each view holder gets its click handler when it is
 * created. Binding reads the three display values from whichever of the three item kinds is
 * present, then hands the image loads to the holder's own Glide request manager.
 */
package com.telvono.network.moodboard.viewer.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewMoodboardItemBinding
import com.telvono.beprojects.moodboard.MoodboardItem
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.beprojects.viewer.data.ProjectOwnerData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MoodboardItemAdapter(val clickListener: (MoodboardItem, View) -> Unit)
    : PagedListAdapter<MoodboardItem, RecyclerView.ViewHolder>(MoodboardItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewMoodboardItemBinding>(inflater, R.layout.view_moodboard_item, parent, false)
        val holder = MoodboardItemViewHolder(binding)
        // The item is looked up from the holder's current position when the click happens, so a
        // recycled holder reports the row it shows now. A null item, such as one not yet loaded,
        // means the click is ignored.
        holder.itemView.setOnClickListener { view ->
            getItem(holder.bindingAdapterPosition)?.let { clickListener(it, view) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoodboardItemViewHolder -> {
                val binding = holder.binding
                val glideRequests = holder.glideRequests
                val item = getItem(position)!!
                // The cover view's background colour is set on every bind, whether or not a cover
                // URL exists.
                binding.coverImage.setBackgroundColor(item.backgroundColor)
                // Each item kind below fills these three values, and anything it leaves null is
                // skipped further down.
                var coverUrl: String? = null
                var authorImageUrl: String? = null
                var projectName: String? = null
                when (item) {
                    is MoodboardItem.Project -> {
                        coverUrl = item.cover.url()
                        projectName = item.name
                        // Owners may be absent here. The avatar is the 100-size image of the first
                        // owner, and a null anywhere in that chain leaves the avatar URL null.
                        authorImageUrl = item.owners?.get(0)?.images?.size100?.url
                    }
                    is MoodboardItem.ImageModule -> {
                        coverUrl = item.module.image?.url
                        projectName = item.projectInfo.name
                        // Image modules and media components take the avatar from their parent
                        // project's first owner, cast to ProjectOwnerData.
                        authorImageUrl = (item.projectInfo.owners[0] as ProjectOwnerData).avatarUrl
                    }
                    is MoodboardItem.MediaCollectionComponent -> {
                        coverUrl = item.component.imageUrl
                        projectName = item.projectInfo.name
                        authorImageUrl = (item.projectInfo.owners[0] as ProjectOwnerData).avatarUrl
                    }
                }
                // A null or empty value skips its load or text update; a missing cover clears the old image.
                if (!coverUrl.isNullOrEmpty())
                    glideRequests.load(coverUrl).into(binding.coverImage)
                else
                    glideRequests.clear(binding.coverImage)
                if (!authorImageUrl.isNullOrEmpty())
                    glideRequests.load(Uri.parse(authorImageUrl)).placeholder(R.drawable.project_item_owner_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(binding.moreIcon)
                if (!projectName.isNullOrEmpty()) {
                    binding.titleText.text = projectName
                }
            }
        }
    }

    inner class MoodboardItemViewHolder(val binding: ViewMoodboardItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * There is one request manager per holder, scoped to the card's root view and cast to
         * GlideRequests so that its calls can be chained.
         */
        val glideRequests = Glide.with(binding.root) as GlideRequests

        init {
            // Touch handling on the card is attached once here, when the holder is made, not on
            // each bind.
            binding.cardView.setOnTouchListener(MultiModeTouchListener(0))
        }
    }
}
