package com.telvono.becore.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.databinding.ItemViewLoadProgressBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status

/**
 * The last row of a paged list: its spinner shows while the next page loads.
 */
class LoadProgressViewHolder(val binding: ItemViewLoadProgressBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(networkState: NetworkState?) {
        binding.progressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
    }
}
