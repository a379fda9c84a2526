/*
 * Shows school filter entries in a RecyclerView list, marks the selected one and passes taps to a
 * listener. The ListAdapter holds the current list and compares each new list with it through
 * SchoolsFilterDiffUtil. onCreateViewHolder inflates one row per holder, and onBindViewHolder
 * gives the item at a position to that holder, which styles the row and sets its click handler.
 */
package com.telvono.network.discover.filters.schools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.R as CR
import com.telvono.behance.databinding.ListItemToolFilterBinding

class SchoolsFilterAdapter(
    private val listener: SchoolsFilterItemListener
) : ListAdapter<SchoolFilterItem, SchoolsFilterAdapter.SchoolsFilterViewHolder>(
    SchoolsFilterDiffUtil()
) {
    inner class SchoolsFilterViewHolder(
        private val listener: SchoolsFilterItemListener,
        private val binding: ListItemToolFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: SchoolFilterItem) {
            // A selected row shows its icon and a label in the button colour. INVISIBLE keeps the
            // icon's space in unselected rows, so labels stay aligned.
            if (filter.isSelected) {
                binding.iconView.visibility = View.VISIBLE
                binding.labelView.setTextColor(
                    itemView.resources.getColor(CR.color.bePrimaryButton, null)
                )
            } else {
                binding.iconView.visibility = View.INVISIBLE
                binding.labelView.setTextColor(
                    itemView.resources.getColor(CR.color.bePrimaryLabel, null)
                )
            }
            binding.labelView.text = filter.title
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now rather than an earlier one.
            itemView.setOnClickListener {
                listener.onItemClicked(filter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolsFilterViewHolder {
        val binding = ListItemToolFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SchoolsFilterViewHolder(listener, binding)
    }

    override fun onBindViewHolder(holder: SchoolsFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
