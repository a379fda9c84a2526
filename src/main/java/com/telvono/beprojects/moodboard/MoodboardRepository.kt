/*
 * Builds string maps of form values for the moodboard web service. It covers two requests: adding
 * projects to an existing moodboard, and creating a moodboard with a title and optional projects.
 */
package com.telvono.beprojects.moodboard

import com.telvono.beprojects.viewer.webservices.MoodboardWebService

class MoodboardRepository(val moodboardWebService: MoodboardWebService) {
    /**
     * The moodboard id is sent as a string. For example, ids [3, 7] become projects = "3|7".
     */
    suspend fun addProjects(moodboardId: Int, projectIds: IntArray) =
        moodboardWebService.addProjectsToMoodboard(moodboardId.toString(), hashMapOf("projects" to projectIds.toQueryStr()))

    suspend fun createMoodboard(title: String, projectIds: IntArray) =
        moodboardWebService.createMoodboard(hashMapOf<String, String>().apply {
            // An empty array adds no projects key, so the request carries only the title.
            if (projectIds.isNotEmpty()) { set("projects", projectIds.toQueryStr()) }
            set("title", title)
        })

    // Project ids are sent as a single "|"-separated value.
    private fun IntArray.toQueryStr(): String = this.asIterable().joinToString("|")

    companion object
}
