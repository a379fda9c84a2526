package com.telvono.beprojects.utils

/**
 * Process-wide record of the feed's recommendation state: projects shown as recommended, owners
 * the user follows, and projects the user hid or removed from the feed with negative feedback.
 */
class RecommendationController private constructor() {
    val recommendations = ArrayList<Any>()
    val recommendedProjectIds = HashSet<Int>()
    val followedUsers = HashSet<Int>()
    val hiddenProjectIds = HashSet<Int>()
    val removedProjects = HashSet<Int>()

    fun removeProject(projectId: Int) {
        removedProjects.add(projectId)
    }

    fun clearRemovedProjects() {
        removedProjects.clear()
    }

    companion object {
        private val instance = RecommendationController()

        @JvmStatic
        fun getInstance(): RecommendationController = instance
    }
}
