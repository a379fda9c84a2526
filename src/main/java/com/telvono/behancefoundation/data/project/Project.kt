package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Team

/**
 * A published project as the app shows it: the REST responses are read into it by Gson, and the
 * GraphQL responses are mapped into it. Every field has a default, so absent keys keep them.
 */
data class Project(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("published_on") val publishedOn: Int = 0,
    @SerializedName("created_on") val createdOn: Int = 0,
    @SerializedName("modified_on") val modifiedOn: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("slug") val slugUrl: String = "",
    @SerializedName("privacy") val privacyLevel: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("covers") val covers: Covers = Covers(),
    @SerializedName("mature_content") val matureContent: Int = 0,
    @SerializedName("mature_access") val matureAccess: String = "",
    @SerializedName("owners") val owners: List<BehanceUser> = emptyList(),
    @SerializedName("stats") val stats: ProjectStats = ProjectStats(),
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("fields") val fields: List<CreativeField> = emptyList(),
    @SerializedName("tools") val tools: List<ProjectTool> = emptyList(),
    @SerializedName("colors") val colors: List<ProjectColor> = emptyList(),
    @SerializedName("features") val features: List<Feature> = emptyList(),
    @SerializedName("modules") val modules: List<Module> = emptyList(),
    @SerializedName("teams") val teams: List<Team> = emptyList(),
    @SerializedName("copyright") val copyright: Copyright? = null,
    @SerializedName("canvas_width") val canvasWidth: Int = 0,
    @SerializedName("allow_comments") val isCommentingAllowed: Boolean = true,
    @SerializedName("appreciated") val isAppreciated: Boolean = false,
    @SerializedName("premium") val premium: Int = 0,
    @SerializedName("is_boosted") val isBoosted: Boolean = false,
    @SerializedName("is_featured") val isFeatured: Boolean? = null,
    @SerializedName("is_recommended") val isRecommended: Boolean = false,
    @SerializedName("private_project_id") val privateProjectId: String? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean = false
) {
    val isPremium: Int
        get() = premium

    /** The owners' display names, joined by commas. */
    fun getOwnerNames(): String = owners.joinToString(", ") { it.displayName }
}
