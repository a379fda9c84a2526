package com.telvono.network.activity.ui.fragments

import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import retrofit2.await

/**
 * Fetches the first page of a user's published projects, the few whose covers the join dialog
 * shows.
 */
class GetUserProjects(private val projectWebService: ProjectWebService) {

    suspend operator fun invoke(userId: String): ProjectResponse =
        projectWebService.getUserProjects(userId, 1, "published_date", PAGE_SIZE).await()

    private companion object {
        const val PAGE_SIZE = 2
    }
}
