/*
 * Shows a list of project owners, one row per user, each bound by
 * ImmersiveFeedMultiOwnerViewHolder. The row count and each row's owner are read by position
 * straight from the owners list given to the constructor, and the follow callback is passed
 * unchanged into every holder.
 */
package com.telvono.network.immersivefeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvono.behance.databinding.ImmersiveMultiOwnerViewHolderBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.adapter.UserDiffCallback

class ImmersiveFeedMultiOwnerAdapter(private val owners: ArrayList<BehanceUser>,
                                     val clickListener: (Int) -> Unit)
    : ListAdapter<BehanceUser, ImmersiveFeedMultiOwnerViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ImmersiveFeedMultiOwnerViewHolder {
        val binding = ImmersiveMultiOwnerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same clickListener; it receives the owner id, converted to Int,
        // when that row's follow button is tapped.
        return ImmersiveFeedMultiOwnerViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ImmersiveFeedMultiOwnerViewHolder, position: Int) {
        val owner = owners[position]
        holder.bind(owner)
    }

    /**
     * The count follows the constructor list, so rows track changes made to that list rather than
     * to the ListAdapter's own list.
     */
    override fun getItemCount() = owners.size

}
