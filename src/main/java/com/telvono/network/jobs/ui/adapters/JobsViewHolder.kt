/*
 * Holds one job row's view binding together with the click lambdas and tab passed in by
 * JobsListAdapter, where onBindViewHolder reads them back.
 */
package com.telvono.network.jobs.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemJobsTabContentBinding
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.network.jobs.data.JobsTabItem

class JobsViewHolder(
    val binding: ItemJobsTabContentBinding,
    val onItemClickListener: (JobListItem) -> Unit,
    val onSaveClickListener: (JobListItem) -> Unit,
    val tab: JobsTabItem
) : RecyclerView.ViewHolder(binding.root)
