package com.telvono.network.profile.repository

import android.util.Log
import com.telvono.network.profile.data.response.MemberResponse
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.network.common.data.Team
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.toProfileState
import com.telvono.network.profile.service.TeamWebService
import io.reactivex.Single

/**
 * A team page's data: its info, and its projects and members page by page. The cursors and offsets
 * remember where the last page ended, so the next request continues from there.
 */
class TeamRepository(val teamWebService: TeamWebService) {
    var projectCursor = 0
    var teamCursor = 0
    var memberOffset = 0
    var projectOffset = 0

    /** The projects of one page; the page's offset is where the next one starts. */
    fun map(response: ProjectResponse): List<Any> {
        projectCursor = response.offset
        return response.projects
    }

    /** The members of one page. */
    fun map(response: MemberResponse): List<Any> {
        teamCursor += response.members.size
        return response.members
    }

    /** The team's own details; a failed request gives a generic error state. */
    fun loadInfo(teamId: Int): Single<ProfileState<Team>> =
        teamWebService.getTeam(teamId)
            .map { toProfileState(it.httpCode, it.team) }
            .onErrorReturn {
                Log.e(TAG, it.message ?: "")
                ProfileState.GetNetworkError(ProfileError.Generic)
            }
}

private const val TAG = "TeamRepository"
