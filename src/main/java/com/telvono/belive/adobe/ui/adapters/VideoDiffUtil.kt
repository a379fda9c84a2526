/*
 * Tells list diffing which Video entries match by comparing ids, and both the identity check and
 * the content check look only at the id.
 */
package com.telvono.belive.adobe.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.belive.adobe.models.response.Video

internal class VideoDiffUtil : DiffUtil.ItemCallback<Video>() {
    override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
        return oldItem.id == newItem.id
    }
}
