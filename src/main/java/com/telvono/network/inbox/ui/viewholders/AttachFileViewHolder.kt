/*
 * Binds an attached file as a preview card whose content depends on the category that
 * FileUploadUtil.getMimeTypeCategory returns. Photos load from their local uri through Glide,
 * videos get a frame and a duration label read through FileUploadUtil.mediaMetadataRetriever, and
 * other files clear the preview and hide the badge and label. A progress indicator stays visible
 * until the upload status is a success status. The remove button and the preview image pass the
 * bound item to their callbacks, and both listeners read the lateinit file, so bind must run
 * before any tap.
 */
package com.telvono.network.inbox.ui.viewholders

import android.media.MediaMetadataRetriever
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.CardviewAddFileBinding
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.inbox.util.MimeTypeCategory
import com.bumptech.glide.Glide

class AttachFileViewHolder(
    private val binding: CardviewAddFileBinding,
    val onRemoveAttachedClicked : ((FileMediaItem) -> Unit)? = null,
    val onExpandAttachmentClicked: ((FileMediaItem) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind and read by both click listeners set up in init.
     */
    lateinit var file: FileMediaItem

    init {

        binding.removeButton.setOnClickListener {
            onRemoveAttachedClicked?.invoke(file)
        }
        binding.previewImage.setOnClickListener {
            onExpandAttachmentClicked?.invoke(file)
        }
    }
    fun bind(item: FileMediaItem, position: Int) {
        val root: View = binding.root
        val badge: ImageView = binding.fileIcon
        val labelText: TextView = binding.labelText
        val context = binding.root.context
        val imageView: ImageView = binding.previewImage
        root.tag = position
        file = item
        // Visible for every status that is not in successStatuses.
        binding.loadProgress.visibility = if(item.uploadStatusValue !in UploadStatusEvent.successStatuses) VISIBLE else GONE
        val localUri = item.uri
        when (FileUploadUtil.getMimeTypeCategory(context, item)) {
            MimeTypeCategory.PHOTO_MIME -> {
                val thumbnailUri = localUri
                binding.previewImage.contentDescription =  itemView.rootView.context.getString(R.string.text_attachment_image_type)
                // Glide loads asynchronously and replaces any earlier request on this ImageView,
                // so a recycled card shows the new photo.
                Glide.with(root.context)
                    .load(thumbnailUri)
                    .into(imageView)
                badge.visibility = GONE
                labelText.visibility = GONE
            }

            MimeTypeCategory.VIDEO_MIME -> {
                val thumbnailUri = localUri
                binding.previewImage.contentDescription =  itemView.rootView.context.getString(R.string.text_attachment_video_type)
                // If setDataSource or the frame read throws, the result is null and the image is
                // not replaced during this bind.
                val thumbnail = try {
                    FileUploadUtil.mediaMetadataRetriever.setDataSource(root.context, thumbnailUri)
                    FileUploadUtil.mediaMetadataRetriever.frameAtTime
                } catch (_: Exception) { null }

                if (thumbnail != null) {
                    // Clearing Glide cancels any pending photo load on this recycled view, so a
                    // late result cannot overwrite the video frame.
                    Glide.with(root.context).clear(imageView)
                    imageView.setImageBitmap(thumbnail)
                }
                badge.visibility = VISIBLE
                // The data source is set again before the metadata read. The duration string is
                // parsed as a Long, and a missing value gives null while a non-numeric value
                // throws and is caught as null.
                val durationText = try {
                    FileUploadUtil.mediaMetadataRetriever.setDataSource(root.context, localUri)
                    FileUploadUtil.mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.let {
                        FileUploadUtil.formatDuration(
                            it
                        )
                    }
                } catch (_: Exception) { null }
                // The label is made visible with text only when a duration was read.
                if (durationText != null) {
                    labelText.visibility = VISIBLE
                    labelText.text = durationText
                }
            }

            // Generic files show no preview, badge or label.
            MimeTypeCategory.FILE -> {
                Glide.with(root.context).clear(imageView)
                badge.visibility = GONE
                labelText.visibility = GONE
            }
        }
        // Replaces the spoken label of the click action with the hint string. A null command
        // leaves the view's own click handling to run the action.
        ViewCompat.replaceAccessibilityAction(
            binding.previewImage,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            itemView.rootView.context.getString(R.string.hint_click_to_see_attachment),
            null
        )
    }
}
