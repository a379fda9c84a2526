package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers, across launches, the ids of the projects the user has opened that the server marked
 * for tracking. Call it off the main thread: each save writes the preferences at once.
 */
class TrackedProjectsRepository private constructor(private val preferences: SharedPreferences) {

    fun saveTrackedProject(projectId: Int) {
        val ids = preferences.getStringSet(KEY_TRACKED_IDS, emptySet()).orEmpty() + projectId.toString()
        preferences.edit().putStringSet(KEY_TRACKED_IDS, ids).commit()
    }

    companion object {
        private const val PREFERENCES_NAME = "be_projects_tracked_projects"
        private const val KEY_TRACKED_IDS = "tracked_project_ids"

        @Volatile
        private var instance: TrackedProjectsRepository? = null

        @JvmStatic
        fun getInstance(context: Context): TrackedProjectsRepository = instance ?: synchronized(this) {
            instance ?: TrackedProjectsRepository(
                context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
