/*
 * Pages FreelanceService items into a RecyclerView through PagedListAdapter, comparing items with
 * FreelanceServiceDiffCallback. Each row is a WorkServicesViewHolder built from
 * ItemWorkTabServiceBinding and given the onViewInquireClickListener callback passed to the
 * adapter.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemWorkTabServiceBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.adapter.FreelanceServiceDiffCallback
import com.telvono.network.services.adapter.WorkServicesViewHolder

class WorkServiceListAdapter(
    private val onViewInquireClickListener: (FreelanceService) -> Unit
): PagedListAdapter<FreelanceService, RecyclerView.ViewHolder>(FreelanceServiceDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkServicesViewHolder(
            ItemWorkTabServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onViewInquireClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder slot whose page is not loaded yet, and such rows
        // are left unbound. A holder of another type is skipped by the safe cast.
        getItem(position)?.let {(holder as? WorkServicesViewHolder)?.bind(it)}
    }
}
