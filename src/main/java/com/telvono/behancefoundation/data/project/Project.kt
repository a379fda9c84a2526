package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.user.toDisplayString
import android.content.Context
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Team
import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem
import com.telvono.behancefoundation.ProjectStyles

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
    @SerializedName("allow_comments") val allowComments: Int = 1,
    @SerializedName("appreciated") val isAppreciated: Boolean = false,
    @SerializedName("premium") val premium: Int = 0,
    @SerializedName("is_boosted") val isBoosted: Boolean = false,
    @SerializedName("is_featured") val isFeatured: Boolean? = null,
    @SerializedName("is_recommended") val isRecommended: Boolean = false,
    @SerializedName("private_project_id") val privateProjectId: String? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean = false,
    @SerializedName("is_following") val isFollowing: Boolean = false,
    @SerializedName("inner_circle") val innerCircle: Int = 0,
    @SerializedName("sharing_status") val sharingStatus: Int = 0,
    @SerializedName("result_status") val resultStatus: Int = 0,
    @SerializedName("linked_asset_type_name") val linkedAssetTypeName: String? = null,
    @SerializedName("linked_asset_internal_link") val linkedAssetInternalLink: String? = null,
    @SerializedName("linked_asset_external_link") val linkedAssetExternalLink: String? = null,
    @SerializedName("short_url") val shortUrl: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("is_promoted") val isPromoted: Boolean? = null,
    @SerializedName("is_editable") val isEditable: Boolean = false,
    @SerializedName("made_for") val madeFor: List<Team>? = null,
    /** The feed entry the project came in (published, featured...); null outside the feeds. */
    var feedItem: AdobePublishFeedItem? = null,
    /** The project's page styles; Gson reads them with ProjectStylesJSONDeserializer. */
    @SerializedName("styles") val styles: ProjectStyles = ProjectStyles()
) {
    val isPremium: Int
        get() = premium

    /** Comments are open when allow_comments is 1. */
    val isCommentingAllowed: Boolean
        get() = allowComments == 1

    /** Mature content is hidden unless the viewer's access to it is "allowed". */
    val isMatureContentBlocked: Boolean
        get() = matureContent == 1 && matureAccess != MatureContentAccess.ALLOWED.id

    val creativeFields: List<CreativeField>
        get() = fields

    /** A project is blocked for the viewer when the viewer has blocked one of its owners. */
    fun isBlocked(): Boolean = owners.any { it.isBlocked }

    /** The owners' display names, joined by commas, deleted or hidden owners under their placeholder names. */
    fun getOwnerNames(context: Context): String =
        owners.joinToString(", ") { it.getUserNameForDisplay(false).toDisplayString(context) }

    /** The owners' display names, joined by commas. */
    fun getOwnerNames(): String = owners.joinToString(", ") { it.displayName }
}
