package com.telvono.network.moodboard.viewer.interactors

import com.telvono.beprojects.viewer.webservices.MoodboardWebService

/**
 * Holds only the MoodboardWebService passed in; it declares no operations of its own.
 */
class UnfollowMoodboard(
    private val moodboardWebService: MoodboardWebService
) {
}
