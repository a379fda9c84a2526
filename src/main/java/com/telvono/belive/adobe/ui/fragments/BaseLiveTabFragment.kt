/*
 * Base fragment that turns a clicked Video into a LiveStreamingActivity launch. onVideoClick picks
 * one of four open methods from the video type and whether the video is live. A missing id shows
 * the unexpected error toast instead of starting anything. Video types other than AdobeLive and
 * Livestream are ignored. Every method calls requireContext, so it must only run while the
 * fragment is attached.
 */
package com.telvono.belive.adobe.ui.fragments

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.listener.OnVideoClickListener
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity

open class BaseLiveTabFragment : Fragment(), OnVideoClickListener {

    fun openLiveAdobeVideo(videoId: String?) {
        // The package is set to this app's own package so that only this app resolves the intent.
        // The two Livestream methods don't set it.
        val intent = LiveStreamingActivity.newLiveAdobeVideoIntent(requireContext(), videoId).apply {
            `package` = requireContext().packageName
        }

        startActivity(intent)
    }

    fun openAdobeLiveRecording(
        eventId: String?,
        videoId: String?
    ) {
        // Only the event id is required here; a null videoId is passed along unchanged.
        if (eventId != null) {
            val intent = LiveStreamingActivity.newAdobeLiveEventIntent(requireContext(), eventId, videoId).apply {
                `package` = requireContext().packageName
            }

            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.unexpected_error_mesage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openLivestream(videoId: String?) {
        if (videoId != null) {
            // The flag is true for a live stream and false in openLivestreamRecording, and
            // otherwise both calls use the same intent factory.
            val intent = LiveStreamingActivity.newLivestreamIntent(requireContext(), videoId, true)

            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.unexpected_error_mesage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openLivestreamRecording(videoId: String?) {
        if (videoId != null) {
            val intent = LiveStreamingActivity.newLivestreamIntent(requireContext(), videoId, false)

            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.unexpected_error_mesage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onVideoClick(video: Video) {
        // AdobeLive videos are opened by videoId or by event id, while Livestream videos use
        // streamId in both states.
        when (video.videoType) {
            VideoType.AdobeLive -> {
                if (video.isLive) {
                    openLiveAdobeVideo(video.videoId)
                } else {
                    // The live video id is the event of the recording; a null id leads to the error toast.
                    openAdobeLiveRecording(video.id?.toString(), video.videoId)
                }
            }

            VideoType.Livestream -> {
                if (video.isLive) {
                    openLivestream(video.streamId)
                } else {
                    openLivestreamRecording(video.streamId)
                }
            }

            else -> {}
        }
    }
}
