/*
 * Shows an inbox message whose attachment is a story segment, either as a live preview card or as
 * an "expired" label, and opens the stories screen when the preview is tapped. The card layout is
 * inflated once per holder, and initAttachment picks a branch for each bound message. A tap loads
 * the story through StoriesController. It then stores the matching segment, the story and the
 * preview's on-screen rectangle on that shared controller before launching the stories fragment,
 * so those setters must run before the launch.
 */
package com.telvono.network.inbox.ui.viewholders

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxSegmentCardBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.stories.interfaces.SpecifiedStoryListener
import com.telvono.network.stories.models.Story
import com.telvono.network.stories.utils.StoriesController
import com.telvono.network.ui.utils.BehanceActivityLauncher
import java.io.IOException

class InboxThreadSegmentMessageViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: SendMessageFailureHandler
): InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {
    /**
     * Inflated with attachToRoot true, so the card becomes a child of attachmentContentView once,
     * when the holder is created, and is reused across every later bind.
     */
    val attachmentBinding = ViewInboxSegmentCardBinding.inflate(
        LayoutInflater.from(itemView.context),
        binding.attachmentContentView,
        true
    )

    /**
     * Runs the base attachment setup first; then a null segment selects the expired label, and any
     * other segment shows and wires the preview.
     */
    override fun initAttachment(message: InboxThreadMessage) {
        super.initAttachment(message)
        if(message.segment == null) {
            showExpiredWipView()
        } else {
            showWipView()
            bindWip(message)
        }
    }

    /**
     * Hides both borders and the preview; the label text depends on isSentMessage, so a sent
     * message reads as replying to their work in progress and a received one to yours.
     */
    private fun showExpiredWipView() {
        attachmentBinding.border.visibility = View.GONE
        attachmentBinding.outerBorder.visibility = View.GONE
        attachmentBinding.segmentPreviewContainer.visibility = View.GONE
        attachmentBinding.expiredSegmentContainer.visibility = View.VISIBLE
        attachmentBinding.expiredSegmentLabel.text = if(isSentMessage())
            itemView.context.getString(R.string.inbox_segment_replied_to_their_work_in_progress)
        else
            itemView.context.getString(R.string.inbox_segment_replied_to_your_work_in_progress)
    }

    /**
     * Sets all four visibilities explicitly, as does showExpiredWipView, because a recycled holder
     * may still carry the other state.
     */
    private fun showWipView() {
        attachmentBinding.border.visibility = View.VISIBLE
        attachmentBinding.outerBorder.visibility = View.VISIBLE
        attachmentBinding.segmentPreviewContainer.visibility = View.VISIBLE
        attachmentBinding.expiredSegmentContainer.visibility = View.GONE
    }

    private fun bindWip(message: InboxThreadMessage) {
        val holder = this
        attachmentBinding.segmentPreview.bind(message.segment)
        // The listener captures this bound message, and the segment is checked for null again
        // because the property is nullable.
        attachmentBinding.segmentPreviewContainer.setOnClickListener {
            message.segment?.let { segment ->
                StoriesController.getInstance().loadStory(object: SpecifiedStoryListener {
                    override fun loadStorySuccess(story: Story) {
                        // (1) If WorkInProgress for this story is found, bind the segment to the story
                        for (workInProgress in story.segments ?: emptyList()) {
                            if (workInProgress.id == segment.id) {
                                story.singleSegment = workInProgress
                            }
                        }

                        // (2) Set the specified story for the stories screen
                        StoriesController.getInstance().setSpecifiedStory(story)

                        // (3) Set the messageRect view
                        val messageRect = Rect()
                        // Fills the rect with the visible part of the preview in root-view
                        // coordinates, so the stories screen can use it as the message's on-screen
                        // position.
                        holder.attachmentBinding.segmentPreviewContainer.getGlobalVisibleRect(messageRect) // get the message view's position on screen
                        StoriesController.getInstance().messageRect = messageRect

                        // (4) Launch stories fragment
                        BehanceActivityLauncher.launchStoriesFragment(itemView.context, 0, true, false, true, 0, 0)
                    }

                    // A failed load is only logged, so the tap then has no visible effect.
                    override fun loadStoryFailed(e: IOException) {
                        Log.e(holder.javaClass.simpleName, "Loading WIP failed with e: ${e.message}")
                    }
                }, segment.storyId, false)

            }
        }
    }
}
