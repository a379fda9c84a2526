/*
 * Shows a user's live-stream story as a carousel item: a ring background with either a live label
 * or a replay icon chosen by stream status, the owner's name and a circular avatar. Clicking the
 * item opens the streaming screen. All story-dependent work happens in bind, which can run again
 * for a new story and replaces the click listener and the avatar load each time. The touch
 * listener animates a press shrink and returns false, so clicks still reach the click listener.
 * Every avatar bitmap goes through one shared BitmapImageViewTarget that rounds it.
 */
package com.telvono.network.stories.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewStoriesUserLiveItemBinding
import com.telvono.belive.adobe.models.response.LiveStreamStatus
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.network.stories.models.Story
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvono.sdk.R as SdkR

class UserLiveStoryCarouselItemView(context: Context) : RelativeLayout(context) {

    internal val binding =
        ViewStoriesUserLiveItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created once per view and reused by every bind; reusing the target lets Glide clear the
     * earlier request on it before a new load starts.
     */
    private val bitmapImageViewTarget = object : BitmapImageViewTarget(binding.profileAvatarImageView) {
        override fun setResource(resource: Bitmap?) {
            // Rounding is done here rather than by a Glide transform, so both the placeholder and
            // the remote avatar come out circular.
            val rounded = RoundedBitmapDrawableFactory.create(context.resources, resource).apply {
                setCircular(true)
            }
            // Set for every delivered bitmap, including the placeholder loaded with fitCenter:
            // fitCenter shapes the decoded bitmap, and CENTER_CROP shapes how it is shown.
            binding.profileAvatarImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.profileAvatarImageView.setImageDrawable(rounded)
        }
    }

    init {
        setupListeners()
    }

    private fun setupListeners() {
        setOnTouchListener { _, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // Shrink avatar to 90% on press
                    binding.profileAvatarImageView.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(200)
                        .setListener(null)
                        .start()
                }
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    // Return avatar to normal size
                    binding.profileAvatarImageView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .setListener(null)
                        .start()
                }
            }
            // Returning false keeps the event unconsumed, so the click listener set in bind still
            // fires after the press.
            false
        }
    }

    fun bind(story: Story) {
        val status = story.liveStream?.status
        // Only ACTIVE gets the live label and live ring. Every other status, including a null
        // liveStream, shows the replay icon with the unviewed ring.
        if (status == LiveStreamStatus.ACTIVE) {
            binding.liveLabel.visibility = View.VISIBLE
            binding.replayIconContainer.visibility = View.GONE
            binding.viewedStatusView.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_adobe_live_carousel_item
            )
        } else {
            binding.replayIconContainer.visibility = View.VISIBLE
            binding.liveLabel.visibility = View.GONE
            binding.viewedStatusView.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_story_carousel_item_unviewed
            )
        }

        setOnClickListener {
            // Status is read again at click time. ACTIVE opens the screen with true, and the two
            // replay states open it with false.
            when (story.liveStream?.status) {
                LiveStreamStatus.ACTIVE -> {
                    // A null streamId launches nothing but still falls through to the scale reset
                    // below.
                    story.liveStream?.streamId?.let { streamId ->
                        val intent = LiveStreamingActivity.createIntent(
                            context,
                            streamId,
                            true
                        )
                        context.startActivity(intent)
                    }
                }
                LiveStreamStatus.REPLAY_READY, LiveStreamStatus.PENDING_REPLAY -> {
                    story.liveStream?.streamId?.let { streamId ->
                        val intent = LiveStreamingActivity.createIntent(
                            context,
                            streamId,
                            false
                        )
                        context.startActivity(intent)
                    }
                }
                else -> return@setOnClickListener
            }

            // Reached only for the three handled statuses; other statuses return before this
            // reset.
            binding.profileAvatarImageView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setListener(null)
                .start()
        }

        // A null owner sets the text to null, which leaves the name empty.
        binding.profileNameTextView.text = story.owner?.displayName
        val ownerAvatarURL = story.owner?.getAvatarUrl(115)

        when {
            // A null or blank URL loads the bundled placeholder instead. Both branches turn off
            // disk caching.
            ownerAvatarURL.isNullOrBlank() -> {
                GlideApp.with(context)
                    .asBitmap()
                    .load(SdkR.drawable.adobe_place_holder_image)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bitmapImageViewTarget)
            }
            else -> {
                GlideApp.with(context)
                    .asBitmap()
                    .load(ownerAvatarURL)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bitmapImageViewTarget)
            }
        }
    }
}
