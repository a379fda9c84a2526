/*
 * Completes the request from ProjectsRepository.getUserProjects. Success needs three things: an
 * HTTP success, a non-null body, and a body httpCode of 200. Anything else posts the HTTP status
 * message, even for an HTTP 200 whose body carries another code.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.beprojects.viewer.data.ProjectResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers a user's projects to userProjects, or a message to userProjectsError.
 */
class UserProjectsCallback(
    private val repository: ProjectsRepository
) : Callback<ProjectResponse> {

    override fun onFailure(call: Call<ProjectResponse>, t: Throwable) {
        Log.e("ProjectsRepository", "error: " + t.message)
        // Throwable.localizedMessage is nullable, so observers can receive null here.
        repository.userProjectsError.value = t.localizedMessage
    }

    override fun onResponse(call: Call<ProjectResponse>, response: Response<ProjectResponse>) {

        val projectResponse = response.body() as ProjectResponse?

        if (response.raw().isSuccessful &&
            projectResponse != null &&
            projectResponse.httpCode == 200
        ) {
            // The list is copied into a new mutable list before it is posted.
            repository.userProjects.value = projectResponse.projects.toMutableList()
        } else {
            repository.userProjectsError.value = response.raw().message
        }
    }

}
