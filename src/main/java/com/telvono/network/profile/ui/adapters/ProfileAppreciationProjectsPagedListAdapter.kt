/*
 * Shows a paged list of projects. Each row has the project name, the owner's round avatar, a cover
 * image set over the project's first colour, and a ribbon icon when the project has a feature.
 * PagedListAdapter supplies the pages and diffs them with ProfileViewItemDiffCallback. The
 * constructor's listener goes to every view holder, and row clicks go through a ClickDispatcher
 * built from the holder and the bound item.
 */
package com.telvono.network.profile.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.ui.viewholders.ProfileAppreciateViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ProfileAppreciationProjectsPagedListAdapter(private val projectListActionListener: ProjectListActionListener) :
    PagedListAdapter<ProjectViewItem, RecyclerView.ViewHolder>(
        ProfileViewItemDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProfileAppreciateViewHolder(
            projectListActionListener, DataBindingUtil.inflate(
                inflater,
                R.layout.profile_appreciate_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ProfileAppreciateViewHolder, so this check passes
        // for every row this adapter makes.
        if (holder is ProfileAppreciateViewHolder) {
            val item = getItem(position) as ProjectViewItem
            val binding = holder.binding
            val sourceSiteIcon = binding.actionIcon
            val coverIcon = binding.badgeIcon
            binding.countLabel.setText(item.name)
            holder.itemView.setOnClickListener(ClickDispatcher(13, holder, item));
            val colors = item.colors
            // An empty colour list leaves the cover background unchanged. Otherwise the first
            // colour is made fully opaque, so r=10, g=20, b=30 becomes argb(255, 10, 20, 30).
            if (colors.isNotEmpty()) {
                val color = colors[0]
                coverIcon.setBackgroundColor(
                    Color.argb(
                        255,
                        color.r,
                        color.g,
                        color.b
                    )
                )
            }


            val features = item.features


            // Only the first feature's site ribbon is shown. With no features the icon is set to
            // GONE, so it takes no layout space.
            if (features.isNotEmpty()) {
                (Glide.with(holder.itemView.context) as GlideRequests).load(features[0].site.ribbon.image)
                    .into(sourceSiteIcon)
                sourceSiteIcon.visibility = View.VISIBLE
            } else {
                sourceSiteIcon.visibility = View.GONE
            }

            // The image is requested at size 50 and cropped to a circle. If ownerImages is null,
            // Glide is given a null URL.
            Glide.with(holder.itemView.context).load(item.ownerImages?.getUrl(50))
                .apply(RequestOptions.circleCropTransform())
                .into(binding.thumbnailImage)
            coverIcon.visibility = View.VISIBLE

            (Glide.with(holder.itemView.context) as GlideRequests).load(item.covers[0].smallCoverUrl)
                .into(coverIcon)

        }

    }
}
