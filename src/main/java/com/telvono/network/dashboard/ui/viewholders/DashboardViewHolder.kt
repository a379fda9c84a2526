package com.telvono.network.dashboard.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewDashboardCardBinding

/**
 * A card of the dashboard list, inflated from the shared card layout.
 */
abstract class DashboardViewHolder(binding: ViewDashboardCardBinding) : RecyclerView.ViewHolder(binding.root)
