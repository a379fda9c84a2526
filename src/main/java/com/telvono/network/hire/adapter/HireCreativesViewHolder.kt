/*
 * Holds a hire-creatives row binding together with three callbacks: one taking a user, one taking
 * a profile id as a Long, and one taking nothing.
 */
package com.telvono.network.hire.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemHireCreativesBinding
import com.telvono.behancefoundation.data.user.BehanceUser

class HireCreativesViewHolder(
    val binding : ItemHireCreativesBinding,
    val onFeedItemClickListener: (BehanceUser) -> Unit,
    val onCompletedProjectsClickListener: (profileId : Long) -> Unit,
    val onFeaturedClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
