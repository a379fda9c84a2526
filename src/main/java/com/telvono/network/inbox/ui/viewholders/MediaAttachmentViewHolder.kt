/*
 * Shows an image or video attachment inside a message bubble. It sizes the image by the source's
 * orientation, picks a load source and aligns the card to the side of the bubble.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.databinding.ViewholderMediaAttachmentBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.adapters.AttachmentViewHolder
import com.bumptech.glide.Glide

class MediaAttachmentViewHolder(
    val binding: ViewholderMediaAttachmentBinding,
    attachmentClickListener: (InboxFileAttachment, isLongPress: Boolean) -> Unit,
    private val isSentMessage: Boolean
) : AttachmentViewHolder(binding.root, attachmentClickListener) {

    override fun bindAttachment(fileAttachment: InboxFileAttachment) {
        super.bindAttachment(fileAttachment)

        val attachmentContainer = binding.attachmentCard
        val imageView = binding.attachmentImage
        val videoPlayView = binding.attachmentThumbnail

        imageView.isVisible = true

        //set some height constraint
        val smallSideDp = if (fileAttachment.sourceWidth <= fileAttachment.sourceHeight) 380 else 142
        // Portrait or square sources (width <= height) get 380dp and landscape ones get 142dp;
        // e.g. 1080x1920 gives 380dp.
        imageView.layoutParams.height = UIUtils.dpToPx(smallSideDp, itemView.context).toInt()

        // Order matters: a rendition URL wins, then a remote URL, then a video's preview bitmap; a
        // local non-video attachment gets no image here.
        when {
            fileAttachment.renditionUrl.isNotEmpty() -> {
                Glide.with(itemView.context).load(fileAttachment.imageUrl(480)).into(imageView)
            }
            fileAttachment.isRemote() -> Glide.with(binding.root.context).load(fileAttachment.remoteUrl).into(imageView)
            fileAttachment.isVideo() -> {
                fileAttachment.previewBitmap?.run { imageView.setImageBitmap(this) }
            }
        }

        videoPlayView.isVisible = fileAttachment.isVideo()
        val layoutParams = attachmentContainer.layoutParams
        // Gravity only applies within a FrameLayout parent; reassigning the params makes the view
        // lay out again.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = if (isSentMessage) Gravity.END else Gravity.START
            attachmentContainer.layoutParams = layoutParams
        }
    }
}
