/*
 * Value types for a user profile and its fulltime projects; most fields default to null, so an
 * instance can be built from partial data.
 */
package com.telvono.behancefoundation.data.jobs

/**
 * The flags default to false and the project list defaults to empty rather than null.
 */
data class JobApplyFulltimeInfo(
    val id: Long? = null,
    val displayName: String? = null,
    /**
     * The occupation of the user
     */
    val occupation: String? = null,
    /**
     * The location of the user
     */
    val location: String? = null,
    val username: String? = null,
    val url: String? = null,
    val isProfileOwner: Boolean = false,
    val isCreatorPro: Boolean = false,
    val isRecruiterPro: Boolean = false,
    val profileImageUrl: String? = null,
    val fulltimeProjects: List<FulltimeProject> = emptyList()
) {
    /**
     * Every field, including color, may be null.
     */
    data class FulltimeProject(
        val id: Int? = null,
        val name: String? = null,
        val coverUrl: String? = null,
        val color: ProjectColor? = null,
        val matureAccess: String? = null
    )

    /**
     * Its three ints have no defaults, so all of them must be given.
     */
    data class ProjectColor(
        val r: Int,
        val g: Int,
        val b: Int
    )
}
