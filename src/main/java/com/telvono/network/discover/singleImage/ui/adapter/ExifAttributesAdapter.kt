/*
 * Shows a list of EXIF label/value pairs in a RecyclerView. Submitted lists are diffed by
 * ExifAttributeViewDiffUtil. Each row is inflated from view_exif_attribute and bound by writing
 * the item's label and value into its two text views. The holder caches no view references, so
 * every bind looks the views up again.
 */
package com.telvono.network.discover.singleImage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.singleimage.ExifAttribute

internal class ExifAttributesAdapter :
    ListAdapter<ExifAttribute, ExifAttributesAdapter.ExifAttributeViewHolder>(ExifAttributeViewDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExifAttributeViewHolder(parent)

    override fun onBindViewHolder(holder: ExifAttributeViewHolder, position: Int) {
        val exifAttribute = getItem(position)
        // If the label or value view is missing, the safe call skips it instead of throwing.
        holder.itemView.findViewById<TextView>(R.id.label)?.apply {
            text = exifAttribute.label
        }
        holder.itemView.findViewById<TextView>(R.id.value)?.apply {
            text = exifAttribute.value
        }
    }

    /**
     * Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
     */
    inner class ExifAttributeViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_exif_attribute,
                parent,
                false
            )
        )

    /**
     * Contents match only when both label and value are equal, while items match on label alone, so a
     * changed value on the same label is seen as the same row with new contents.
     */
    private class ExifAttributeViewDiffUtil : DiffUtil.ItemCallback<ExifAttribute>() {
        override fun areContentsTheSame(oldItem: ExifAttribute, newItem: ExifAttribute): Boolean =
            oldItem.label == newItem.label && oldItem.value == newItem.value

        override fun areItemsTheSame(oldItem: ExifAttribute, newItem: ExifAttribute): Boolean =
            oldItem.label == newItem.label
    }
}
