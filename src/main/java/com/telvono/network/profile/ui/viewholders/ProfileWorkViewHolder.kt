package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvono.behance.databinding.ProfileWorkItemBinding
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import java.text.DateFormat
import java.util.Date

/**
 * One project card of a profile's work tab: cover, owner avatar, name, publish date and
 * appreciations. A tap opens the project through the listener.
 */
class ProfileWorkViewHolder(
    val projectListActionListener: ProjectListActionListener,
    val binding: ProfileWorkItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProjectViewItem) {
        binding.nameText.text = item.name
        // publishedOn is in seconds; an unpublished project shows no date.
        binding.dateText.text =
            if (item.publishedOn > 0) DateFormat.getDateInstance().format(Date(item.publishedOn * 1000L)) else ""
        binding.statsText.text = item.appreciations.toString()
        Glide.with(itemView.context).load(item.covers.firstOrNull()?.smallCoverUrl).into(binding.coverImage)
        Glide.with(itemView.context).load(item.ownerImages?.getUrl(50))
            .apply(RequestOptions.circleCropTransform()).into(binding.avatarImage)
        itemView.setOnClickListener { projectListActionListener.onProjectClicked(item.id) }
    }
}
