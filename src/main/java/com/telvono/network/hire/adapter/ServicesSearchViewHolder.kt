/*
 * Holds a service-search row binding and the click callback that the adapter invokes with the
 * service bound to that row.
 */
package com.telvono.network.hire.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemServiceSearchBinding
import com.telvono.behancefoundation.data.services.FreelanceService

class ServicesSearchViewHolder(
    val binding: ItemServiceSearchBinding,
    val onServiceClickListener: (service: FreelanceService?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
