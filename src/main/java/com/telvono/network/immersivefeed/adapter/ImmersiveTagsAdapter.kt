/*
 * Shows a fixed list of tags as tappable items and passes the tapped tag to a ProjectTagsListener.
 * It is a plain RecyclerView.Adapter: the row count and each row's tag come directly from the tags
 * list given to the constructor.
 */
package com.telvono.network.immersivefeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.listeners.ProjectTagsListener
import com.telvono.behance.R
import com.telvono.behance.databinding.ImmersiveTagItemBinding

class ImmersiveTagsAdapter(
    private val tags: List<String>,
    private var listener: ProjectTagsListener
) : RecyclerView.Adapter<ImmersiveTagsAdapter.ImmersiveTagsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImmersiveTagsViewHolder {
        val binding = ImmersiveTagItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImmersiveTagsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * The position is used directly as an index into tags.
     */
    override fun onBindViewHolder(holder: ImmersiveTagsViewHolder, index: Int) {
        holder.bind(tags[index])
    }

    inner class ImmersiveTagsViewHolder(
        private val binding: ImmersiveTagItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: String) {
            // The shown text is the tag placed into the immersive_tag_string resource, but the
            // click sends the raw tag.
            binding.moreInfoTags.text = itemView.resources.
            getString(R.string.immersive_tag_string, tag)
            binding.moreInfoTags.setOnClickListener { listener.onTagSelected(tag) }
        }
    }
}
