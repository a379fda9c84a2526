package com.telvono.network.moodboard.viewer.interactors

import com.telvono.beprojects.viewer.webservices.MoodboardWebService

/**
 * Holds only the MoodboardWebService passed in, whose call the moodboard viewer makes.
 */
class DeleteMoodboard(
    val moodboardWebService: MoodboardWebService
) {
    suspend operator fun invoke(moodboardId: String) = moodboardWebService.deleteMoodboard(moodboardId)
}
