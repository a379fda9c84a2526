/*
 * Groups the four moodboard use cases that the viewer model receives from the factory.
 */
package com.telvono.network.moodboard.viewer.interactors

data class ViewerInteractors (
        val getMoodboardItems: GetMoodboardItems,
        val followMoodboard: FollowMoodboard,
        val unfollowMoodboard: UnfollowMoodboard,
        val deleteMoodboard: DeleteMoodboard
)
