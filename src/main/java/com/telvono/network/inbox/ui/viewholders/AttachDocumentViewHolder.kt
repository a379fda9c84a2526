/*
 * Binds one attached file into a row showing its name, formatted size and a thumbnail, and shows a
 * progress indicator until the item's upload status is one of the success statuses. PDFs get a
 * page thumbnail from FileUploadUtil when one can be made, and all other files get the generic
 * image. Tapping the icon passes the bound item to the remove callback, so bind must run before
 * any tap because the listener reads the lateinit file.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderFileAttachmentBinding
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.util.FileUploadUtil

class AttachDocumentViewHolder(
    private val binding: ViewholderFileAttachmentBinding,
    val onRemoveAttachedClicked : ((FileMediaItem) -> Unit)? = null,
    private val onExpandAttachmentClicked: ((FileMediaItem) -> Unit)?  = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in bind and read by the icon's click listener; a tap before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var file: FileMediaItem

    init{
        binding.iconView.setOnClickListener {
            onRemoveAttachedClicked?.invoke(file)
        }
    }
    fun bind(item: FileMediaItem, position: Int) {
        val root: View = binding.rootLayout
        val fileImageView: ImageView = binding.thumbnailView
        root.contentDescription = itemView.rootView.context.getString(R.string.text_attachment)
        binding.root.tag = position
        file = item
        // Any status outside successStatuses, whether pending, failed or unrecognised, keeps the
        // progress container visible.
        binding.progressContainer.visibility = if(item.uploadStatusValue !in UploadStatusEvent.successStatuses) VISIBLE else GONE
        binding.iconView.visibility = VISIBLE
        when {
            // Matching with contains also accepts a type string with parameters, such as
            // "application/pdf; x=y". The generic thumbnail is set first, so a recycled row does
            // not keep the previous item's image when the uri is null or no bitmap comes back.
            item.mimeTypeFull.contains("application/pdf")->{
                fileImageView.setImageResource(R.drawable.img_file_thumbnail)
                item.uri?.let { uri ->
                    val bitmap = FileUploadUtil.pdfThumbnail(binding.root.context.contentResolver, uri)
                    if (bitmap != null) {
                        fileImageView.setImageBitmap(bitmap)
                    }
                }
            }
            else -> {
                // Files that are not PDFs never get a rendered preview.
                fileImageView.setImageResource(R.drawable.img_file_thumbnail)
            }
        }
        binding.nameView.text = file.fileName
        binding.sizeView.text = FileUploadUtil.formatFileSize(file.fileSize)
    }
}
