/*
 * Lets list diffing match single images by id and redraw one when its project name or id changes.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.singleimage.SingleImage

class SingleImageViewDiffUtil : DiffUtil.ItemCallback<SingleImage>() {
    /**
     * An unchanged id with a new project name still counts as changed content.
     */
    override fun areContentsTheSame(oldItem: SingleImage, newItem: SingleImage): Boolean {
        return (oldItem.id == newItem.id
                && oldItem.projectName == newItem.projectName
                && oldItem.projectId == newItem.projectId)
    }

    override fun areItemsTheSame(oldItem: SingleImage, newItem: SingleImage): Boolean {
        return oldItem.id == newItem.id
    }
}
