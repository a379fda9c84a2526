/*
 * Hands the ready YouTube player to the fragment so pause and resume can drive it, then cues the
 * given video at zero seconds and starts playback.
 */
package com.telvono.belive.adobe.ui.fragments

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class ShowAdobeVideoCallback(private val fragment: FeaturedVideoFragment, private val videoId: String) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        fragment.youTubePlayer = youTubePlayer
        youTubePlayer.cueVideo(videoId, 0f)
        youTubePlayer.play()
    }
}
