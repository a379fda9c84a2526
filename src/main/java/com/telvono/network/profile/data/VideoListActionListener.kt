package com.telvono.network.profile.data

/**
 * Opens a profile video by its stream id.
 */
interface VideoListActionListener {
    fun onVideoClicked(id: String)
}
