/*
 * Displays a fixed list of job fields as plain text rows, one per JobField, each showing its name.
 * Rows have no click handling. The adapter has no method to update its list, so showing different
 * fields needs a new adapter.
 */
package com.telvono.network.jobs.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemJobFieldBinding
import com.telvono.behancefoundation.data.jobs.JobField

class JobFieldsAdapter(
    val items: List<JobField>
) : RecyclerView.Adapter<JobFieldsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemJobFieldBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJobFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.fieldText.setText(items[position].name)
    }

    override fun getItemCount(): Int = items.size
}
