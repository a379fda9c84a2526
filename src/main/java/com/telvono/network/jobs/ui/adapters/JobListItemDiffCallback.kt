/*
 * Lets DiffUtil match job list items by id. A matched item counts as unchanged only when it is
 * equal to the new one, so an edited item with the same id is rebound in place.
 */
package com.telvono.network.jobs.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import com.telvono.behancefoundation.data.jobs.JobListItem

class JobListItemDiffCallback : DiffUtil.ItemCallback<JobListItem>() {

    override fun areItemsTheSame(oldItem: JobListItem, newItem: JobListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: JobListItem, newItem: JobListItem): Boolean {
        return oldItem == newItem
    }
}
