/*
 * Shows tools from submitted lists, diffing them by id and by name plus selection. Selection is
 * only read here: a tap hands the tool to the listener. A row changes only when a new list with a
 * different isSelected arrives.
 */
package com.telvono.network.discover.filters.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.R
import com.telvono.behance.databinding.ListItemToolFilterBinding

/** Rows of a tools filter list; the selected tool shows its check icon, a tap tells the listener. */
class ToolsFilterAdapter(
    private val listener: (ToolsFilterItem) -> Unit
) : ListAdapter<ToolsFilterItem, ToolsFilterAdapter.ToolsFilterViewHolder>(DIFF) {

    class ToolsFilterViewHolder(val binding: ListItemToolFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsFilterViewHolder =
        ToolsFilterViewHolder(ListItemToolFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ToolsFilterViewHolder, position: Int) {
        val tool = getItem(position)
        holder.binding.labelView.text = tool.name
        /**
         * A selected row gets the check icon and the bePrimaryButton text color; other rows keep
         * the icon's space but hide it and use bePrimaryLabel.
         */
        holder.binding.iconView.visibility = if (tool.isSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.labelView.setTextColor(holder.itemView.resources.getColor(
            if (tool.isSelected) R.color.bePrimaryButton else R.color.bePrimaryLabel, null))
        holder.itemView.setOnClickListener { listener(tool) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ToolsFilterItem>() {
            override fun areItemsTheSame(oldItem: ToolsFilterItem, newItem: ToolsFilterItem) = oldItem.id == newItem.id
            // isSelected is declared outside the constructor, so the data class equals ignores it,
            // and it is compared here on its own.
            override fun areContentsTheSame(oldItem: ToolsFilterItem, newItem: ToolsFilterItem) =
                oldItem == newItem && oldItem.isSelected == newItem.isSelected
        }
    }
}
