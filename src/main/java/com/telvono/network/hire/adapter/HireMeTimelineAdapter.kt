/*
 * Shows timeline options as rows and marks the selected one with a check icon, comparing by id.
 * The option list starts empty and is filled by the caller through timelineOptions. The adapter
 * raises no change notification of its own, so the caller must refresh after filling the list or
 * changing selectedOption. Taps pass the row's option to the listener unchanged.
 */
package com.telvono.network.hire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemTextviewWithCheckBinding
import com.telvono.behancefoundation.data.hireme.HireTimelineOption

class HireMeTimelineAdapter(val onTimelineOptionClickListener: OnTimelineOptionClickListener) :
    RecyclerView.Adapter<HireMeTimelineAdapter.HireMeTimelineViewHolder>() {

    class HireMeTimelineViewHolder(val binding: ItemTextviewWithCheckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    interface OnTimelineOptionClickListener {
        fun onTimelineOptionClick(timeline: HireTimelineOption)
    }

    /**
     * A public mutable list that the caller fills. getItemCount reads it directly, so its size is
     * the row count.
     */
    val timelineOptions: ArrayList<HireTimelineOption> = ArrayList()
    var selectedOption: HireTimelineOption

    init {
        // Starts as a default-constructed option. A row gets the check only if its id equals this
        // option's id.
        selectedOption = HireTimelineOption()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HireMeTimelineViewHolder {
        return HireMeTimelineViewHolder(
            ItemTextviewWithCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HireMeTimelineViewHolder, position: Int) {
        // Compared by id only, so two options with equal ids would both be checked.
        val isSelectedOption = selectedOption.id == timelineOptions[position].id
        val option = timelineOptions[position]
        with(holder.binding){
            labelView.text = option.timelineValue
            checkIcon.visibility = if(isSelectedOption) View.VISIBLE else View.INVISIBLE
            rootLayout.setOnClickListener { onTimelineOptionClickListener.onTimelineOptionClick(option) }
        }
    }

    override fun getItemCount() = timelineOptions.size


}
