/*
 * Callback that receives the id of a clicked moodboard.
 */
package com.telvono.network.profile.data

interface MoodboardListActionListener {
    fun onMoodboardClicked(moodboardId: Int)
}
