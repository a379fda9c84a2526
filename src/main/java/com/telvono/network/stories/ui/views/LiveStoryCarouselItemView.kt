/*
 * Shows one fixed, circle-cropped avatar as a carousel item that shrinks while pressed and, once
 * bound to a story, opens that story's live video on click. The init block loads the bundled
 * drawable through Glide and installs the touch listener. Later, bind installs a click listener
 * that reads the story's live video when the click happens. The touch listener only animates and
 * returns false, so clicks still reach the click listener, which resets the avatar scale after
 * launching.
 */
package com.telvono.network.stories.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewStoriesLiveItemBinding
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.network.stories.models.Story
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class LiveStoryCarouselItemView(context: Context) : RelativeLayout(context) {

    /**
     * Inflated and attached to this layout at construction, so the avatar view exists before init
     * loads into it.
     */
    private val binding = ViewStoriesLiveItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        GlideApp.with(this)
            .load(R.drawable.wip_avatar_adobe_live)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.profileAvatarImageView)

        setupTouchListener()
    }

    private fun setupTouchListener() {
        setOnTouchListener { _, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // Shrink avatar to 90% on press
                    binding.profileAvatarImageView.animate()
                        ?.scaleX(0.9f)
                        ?.scaleY(0.9f)
                        ?.setDuration(200)
                        ?.setListener(null)
                        ?.start()
                }
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    // Return avatar to normal size
                    binding.profileAvatarImageView.animate()
                        ?.scaleX(1f)
                        ?.scaleY(1f)
                        ?.setDuration(200)
                        ?.setListener(null)
                        ?.start()
                }
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs after ACTION_UP.
            false
        }
    }

    fun bind(story: Story) {
        // Each call replaces the previous click listener, so a reused view acts on the story it
        // was bound to last.
        setOnClickListener {
            story.liveVideo?.let { liveVideo ->
                val isLiveStream = (liveVideo.isLive ?: return@setOnClickListener)
                val hasValidIds =
                    liveVideo.videoId != null && liveVideo.title != null

                // Analytics needs both videoId and title; if either is null the event is skipped
                // but the launch still happens.
                if (hasValidIds) {
                    BehanceFoundation.analytics
                        .postLiveWiPOpened(liveVideo.videoId!!, liveVideo.title!!)
                }

                // A live stream opens by language alone, while a replay needs videoId and does
                // nothing when it is null.
                if (isLiveStream) {
                    BehanceActivityLauncher.launchAdobeLiveStream(
                        context,
                        Locale.getDefault().language
                    )
                } else {
                    liveVideo.videoId?.let { videoId ->
                        BehanceActivityLauncher.launchAdobeReplayStream(
                            context,
                            videoId,
                            Locale.getDefault().language
                        )
                    }
                }

                // Posted on every click that got past the isLive check, whether or not a screen
                // was launched.
                BehanceFoundation.analytics.postLiveModuleRendered()

                binding.profileAvatarImageView.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.setDuration(200)
                    ?.setListener(null)
                    ?.start()
            }
        }
    }
}
