package com.telvono.network.discover.filters.schools

import androidx.recyclerview.widget.DiffUtil

/**
 * Schools match by id; a row is rebound when its title or its selection changes.
 */
class SchoolsFilterDiffUtil : DiffUtil.ItemCallback<SchoolFilterItem>() {
    override fun areItemsTheSame(oldItem: SchoolFilterItem, newItem: SchoolFilterItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SchoolFilterItem, newItem: SchoolFilterItem): Boolean =
        oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
