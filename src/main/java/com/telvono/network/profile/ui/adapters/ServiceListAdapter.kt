/*
 * Shows a paged list of freelance services, followed for owners by one extra row with a switch
 * that turns the display of services on or off. The extra row exists only while isOwner and
 * hasFooterRow are both true, and getItemCount, getItemViewType and onBindViewHolder all treat it
 * as the last position. Taps on a service go to onViewInquireClickListener, and switch changes go
 * to shouldDisableRow.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemDisplayServicesInWorkBinding
import com.telvono.behance.databinding.ItemServiceBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.adapter.FreelanceServiceDiffCallback
import com.telvono.network.services.adapter.ServicesViewHolder

class ServiceListAdapter(
    private val isOwner: Boolean = false,
    var disabledServices: Boolean = true,
    private val onViewInquireClickListener: (FreelanceService) -> Unit,
    private val shouldDisableRow: (Boolean) -> Unit
) : PagedListAdapter<FreelanceService, RecyclerView.ViewHolder>(
    FreelanceServiceDiffCallback()
) {

    // When set, the owner sees an extra last row for toggling the display of services.
    var hasFooterRow: Boolean = false

    companion object {
        private const val VIEW_TYPE = 11
        private const val DISABLED_ROW_VIEW_TYPE_DISPLAY_SERVICES = 10
    }

    /**
     * For an owner with the footer enabled and 3 loaded services, this returns 4, which puts the
     * footer at position 3.
     */
    override fun getItemCount(): Int =
        if (isOwner && hasFooterRow) super.getItemCount() + 1 else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DISABLED_ROW_VIEW_TYPE_DISPLAY_SERVICES -> {
                val binding: ItemDisplayServicesInWorkBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_display_services_in_work,
                    parent,
                    false
                )
                DisplayServicesRowViewHolder(binding, shouldDisableRow)
            }
            else -> {
                val binding: ItemServiceBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_service,
                    parent,
                    false
                )
                ServicesViewHolder(binding, onViewInquireClickListener)
            }
        }
    }

    /**
     * This uses the overridden itemCount, so only the footer slot gets the other view type.
     */
    override fun getItemViewType(position: Int): Int =
        if (isOwner && hasFooterRow && (position == itemCount - 1)) DISABLED_ROW_VIEW_TYPE_DISPLAY_SERVICES else VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DisplayServicesRowViewHolder){
            // Clearing the listener first keeps the programmatic isChecked update below from being
            // reported through shouldDisableRow.
            holder.binding.toggleSwitch.setOnCheckedChangeListener(null)
            // Checked means services are shown, and a change to disabledServices only appears on
            // the next bind.
            holder.binding.toggleSwitch.isChecked = !disabledServices
            holder.binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                holder.shouldDisableRow(isChecked)
            }
        } else {
            // A placeholder that has not loaded yet gives null, and its row stays unbound.
            getItem(position)?.let { service ->
                (holder as? ServicesViewHolder)?.bind(isOwner, service)
            }
        }
    }

    inner class DisplayServicesRowViewHolder(
        val binding: ItemDisplayServicesInWorkBinding,
        val shouldDisableRow: (Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root)
}
