/*
 * Lists profile links as tappable rows, one list_item_user_info_link view per Link showing its
 * title. Row backgrounds depend on the row's position in the list, and each bind attaches a new
 * ProfileLinkClickListener built from the holder and the link. Incoming lists are copied before
 * ListAdapter diffs them with LinksViewDiffUtil.
 */
package com.telvono.network.profile.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemUserInfoLinkBinding
import com.telvono.behancefoundation.data.user.Link

/**
 * List adapter and view holder for Profile Link model in a linkView
 */
internal class LinksListAdapter : ListAdapter<Link, LinksListAdapter.LinksViewItemHolder>(LinksViewDiffUtil()) {

    inner class LinksViewItemHolder(val binding: ListItemUserInfoLinkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemUserInfoLinkBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_user_info_link,
            parent,
            false
        )
        return LinksViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: LinksViewItemHolder, position: Int) {
        val currentItem = getItem(position)
        val containerView = holder.itemView
        val binding = holder.binding
        binding.linkView.text = currentItem.title
        // Every item except the last one gets this background
        if (holder.bindingAdapterPosition != this.itemCount - 1) {
            // With three links, positions 0 and 1 get the ripple drawable while position 2 is set
            // to null; the else branch matters because a recycled row keeps its old background.
            containerView.background = ContextCompat.getDrawable(containerView.context, R.drawable.list_item_touch_ripple_effect_07)
        } else {
            containerView.background = null
        }
        // Setting a listener replaces the one from the row's previous bind, so a recycled row
        // reports its current link.
        containerView.setOnClickListener(ProfileLinkClickListener(1, holder, currentItem))
    }

    override fun submitList(list: List<Link>?) {
        // Copying gives ListAdapter a new reference, so a resubmitted list is still diffed.
        super.submitList(list?.let { ArrayList(it) })
    }
}
