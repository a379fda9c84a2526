package com.telvono.network.stories

import android.os.Bundle

/**
 * The screen that hosts the stories viewer and camera, told by StoriesBroadcastReceiver to open
 * the viewer, close it, or start a new story.
 */
interface StoriesReceiverListener {
    fun openStories(position: Int, bundle: Bundle)
    fun closeStories(position: Int)
    fun createStory()
}
