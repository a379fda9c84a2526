/*
 * Shows a fixed list of job attachment files, each row with the file's title and a thumbnail that
 * Glide loads from the attachment's rendition URL. Tapping a row hands that file to onItemClick.
 * The list is kept as passed in, and nothing here notifies the adapter of changes.
 */
package com.telvono.network.jobs.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ItemJobAttachmentFileBinding
import com.telvono.behancefoundation.data.jobs.JobFreelanceAttachmentFile
import com.bumptech.glide.Glide

class JobAttachmentFilesAdapter(
    val items: List<JobFreelanceAttachmentFile>,
    val onItemClick: (JobFreelanceAttachmentFile) -> Unit
) : RecyclerView.Adapter<JobAttachmentFilesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemJobAttachmentFileBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJobAttachmentFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.fileNameText.setText(item.title)

        val context = holder.binding.root.context
        val lifecycleProvider = Glide.with(context) as GlideRequests
        // Fill in the placeholders of the rendition URL template
        val renditionUrl = item.renditionUrl
            ?.replace("{format}", "jpg")
            ?.replace("{dimension}", "width")
            ?.replace("{size}", 720.toString())

        // The same drawable is used while loading and on failure. Loading into the holder's
        // ImageView lets Glide cancel an earlier load when a recycled holder is bound again.
        lifecycleProvider.load(renditionUrl)
            .placeholder(2131231574)
            .error(2131231574)
            .into(holder.binding.fileIcon)

        // The listener captures this position's item, and rebinding a recycled holder replaces it.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
