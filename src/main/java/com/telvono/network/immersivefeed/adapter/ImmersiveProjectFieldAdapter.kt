/*
 * Shows field tiles, each with a cover image and a title label, and reports the label of any tile
 * the user taps. Items come from the list last given to submitList and are compared by
 * ImmersiveProjectFieldDiff. Each holder reports taps to the FieldListener passed to the adapter.
 */
package com.telvono.network.immersivefeed.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.R
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.databinding.ListItemImmersiveFieldBinding
import com.telvono.network.immersivefeed.model.ImmersiveFieldItem

class ImmersiveProjectFieldAdapter(private val listener: FieldListener) :
    ListAdapter<ImmersiveFieldItem, ImmersiveProjectFieldAdapter.ImmersiveFieldViewHolder>(ImmersiveProjectFieldDiff()) {

    inner class ImmersiveFieldViewHolder(
        private val listener: FieldListener,
        val binding: ListItemImmersiveFieldBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(field: ImmersiveFieldItem) {
            binding.sectionItemCoverImage.setOnClickListener {
                // A null label is sent as an empty string, so the listener never receives null.
                listener.fieldClicked(field.label.orEmpty())
            }

            // The cover URL is read only when a background image is present; otherwise Glide is
            // given null. The dark_primary colour shows while loading, and centerCrop fills the
            // tile.
            GlideApp.with(binding.root.context)
                .load(field.backgroundImage?.bestAvailableCoverUrl)
                .placeholder(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.dark_primary)))
                .centerCrop()
                .into(binding.sectionItemCoverImage)

            // Set after the image request; a null label leaves the title empty.
            binding.sectionItemTitle.text = field.label
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImmersiveFieldViewHolder {
        return ImmersiveFieldViewHolder(listener,
                ListItemImmersiveFieldBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false))
    }

    override fun onBindViewHolder(holder: ImmersiveFieldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
