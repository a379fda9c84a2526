/*
 * Declares the Retrofit calls behind a team's page, each an RxJava Single keyed by the team_id
 * path segment. Projects and members each have a first-page call that sends only per_page. Each
 * also has a *Page call that adds the cursor where the previous page ended; TeamRepository keeps
 * such cursors.
 */
package com.telvono.network.profile.service

import com.telvono.behancefoundation.data.user.FollowUserResponse
import com.telvono.behancefoundation.data.user.UserFollowersResponse
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.network.profile.data.response.MemberResponse
import com.telvono.network.profile.data.response.TeamResponse as TeamDetailsResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The REST endpoints of a team's page: its details, projects, members and followers. The *Page calls continue a list from
 * the cursor that the previous page ended at.
 */
interface TeamWebService {
    /**
     * Team followers are paged by page number, like a user's followers, not by cursor.
     */
    @GET("teams/{team_id}/followers")
    fun getTeamFollowers(
        @Path("team_id") teamId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<UserFollowersResponse>

    /**
     * TeamRepository.loadInfo maps this answer's httpCode and team into a profile state, and turns
     * a failed request into a generic error.
     */
    @GET("teams/{team_id}")
    fun getTeam(@Path("team_id") teamId: Int): Single<TeamDetailsResponse>

    @GET("teams/{team_id}/projects")
    fun getProjects(
        @Path("team_id") teamId: Int,
        @Query("per_page") perPage: Int
    ): Single<ProjectResponse>

    /**
     * Uses the same path as getProjects, adding a cursor and a sort value that is passed through
     * as given.
     */
    @GET("teams/{team_id}/projects")
    fun getProjectsPage(
        @Path("team_id") teamId: Int,
        @Query("cursor") cursor: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String
    ): Single<ProjectResponse>

    @GET("teams/{team_id}/members")
    fun getTeams(
        @Path("team_id") teamId: Int,
        @Query("per_page") perPage: Int
    ): Single<MemberResponse>

    /**
     * Continues the member list from cursor. TeamRepository.map advances its teamCursor by the
     * number of members each page returned, so after two pages of 25 the next cursor is 50.
     */
    @GET("teams/{team_id}/members")
    fun getTeamsPage(
        @Path("team_id") teamId: Int,
        @Query("cursor") cursor: Int,
        @Query("per_page") perPage: Int
    ): Single<MemberResponse>

    /**
     * Following and unfollowing a team share one path and differ only in HTTP method.
     */
    @POST("teams/{team_id}/follow")
    fun followTeam(@Path("team_id") teamId: Int): Single<FollowUserResponse>

    @DELETE("teams/{team_id}/follow")
    fun unfollowTeam(@Path("team_id") teamId: Int): Single<FollowUserResponse>
}
