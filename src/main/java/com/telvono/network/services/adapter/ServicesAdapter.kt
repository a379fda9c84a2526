/*
 * Pages freelance services into rows, using a diff callback to compare items, and binds each
 * loaded service through ServicesViewHolder. The owner flag and click callback are fixed at
 * construction and passed down on every bind.
 */
package com.telvono.network.services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemServiceBinding
import com.telvono.behancefoundation.data.services.FreelanceService

class ServicesAdapter(
    private val isOwner: Boolean = false,
    private val onViewInquireClickListener: (FreelanceService) -> Unit
) :
    PagedListAdapter<FreelanceService, RecyclerView.ViewHolder>(FreelanceServiceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServicesViewHolder(
            ItemServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onViewInquireClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet; binding is then
        // skipped, and the row keeps whatever it showed before.
        val item = getItem(position)
        item?.let { freelanceService ->
            (holder as? ServicesViewHolder)?.bind(isOwner, freelanceService)
        }
    }

}
