package com.telvono.network.profile.data

/**
 * Opens a team that a profile's about page lists.
 */
interface ProfileDetailActionListenerProject {
    fun openTeamDetails(teamId: Long)
}
