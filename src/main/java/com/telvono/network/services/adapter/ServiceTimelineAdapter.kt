/*
 * Lists service timeline options, one label with a check mark each, and reports taps to the given
 * listener. The adapter does not change selection itself; the caller updates the items' isSelected
 * values and refreshes the adapter.
 */
package com.telvono.network.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemTextviewWithCheckBinding
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline

class ServiceTimelineAdapter(
    val onTimelineOptionClickListener: OnServiceTimelineOptionClickListener
) : RecyclerView.Adapter<ServiceTimelineAdapter.ServiceTimelineViewHolder>() {

    val items = ArrayList<FreelanceServiceTimeline>()

    override fun onBindViewHolder(holder: ServiceTimelineViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            labelView.text = root.context.getString(item.labelRes)
            // INVISIBLE rather than GONE keeps the icon's space reserved, so labels stay aligned
            // whether or not they are checked.
            checkIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

            // The click passes the bound item to the listener; a recycled row's listener is
            // replaced on each bind.
            rootLayout.setOnClickListener {
                onTimelineOptionClickListener.onServiceTimeLineOptionClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceTimelineViewHolder {
        val binding = ItemTextviewWithCheckBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceTimelineViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ServiceTimelineViewHolder(val binding: ItemTextviewWithCheckBinding) :
        RecyclerView.ViewHolder(binding.root)
}
