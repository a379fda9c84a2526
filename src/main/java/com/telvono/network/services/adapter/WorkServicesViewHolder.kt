/*
 * Holds a work-tab service row whose contents are visible only to the owner. For everyone else
 * bindHasServices shrinks the row's layout to zero size, so it takes no space in the list.
 */
package com.telvono.network.services.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemWorkTabServiceBinding
import com.telvono.behancefoundation.data.services.FreelanceService

class WorkServicesViewHolder(
    val binding: ItemWorkTabServiceBinding,
    val onViewInquireClickListener: (FreelanceService) -> Unit,
    val onViewAllClicked: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHasServices(isOwner: Boolean) {
        // For non-owners, hiding the group alone would still leave the row's own space, so the
        // layout params below are also set to 0 by 0; owners get full width and content height.
        binding.hasServicesGroup.visibility = if (isOwner) View.VISIBLE else View.GONE
        if (isOwner) {
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, // Width (Match Parent)
                RecyclerView.LayoutParams.WRAP_CONTENT  // Height (Wrap Content)
            )
        } else {
            // Collapse the item entirely
            itemView.layoutParams = RecyclerView.LayoutParams(
                0,
                0
            )
        }
    }

}
