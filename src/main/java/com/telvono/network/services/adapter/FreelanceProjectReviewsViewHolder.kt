/*
 * Holds one review row's binding together with the replier name and avatar URL that the reviews
 * adapter reads when showing replies.
 */
package com.telvono.network.services.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemFreelanceProjectReviewBinding

class FreelanceProjectReviewsViewHolder(
    val binding: ItemFreelanceProjectReviewBinding,
    val replierName: String? = null,
    val replierAvatarUrl: String? = null,
) : RecyclerView.ViewHolder(binding.root) {

}
