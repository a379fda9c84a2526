package com.telvono.network.notifications.data

import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.common.data.Team
import com.google.gson.annotations.SerializedName

/**
 * JSON "collection" fills moodboard. featureId and projectId stay null when absent, unlike
 * invitationId, which defaults to 0. galleryName accepts either key, and if both appear, the later
 * one wins. count and likeCount (milestone notifications) are -1 when absent. survey comes with
 * work-in-progress notifications.
 */
data class NotificationDataItem(
    @SerializedName("user") var user: BehanceUser = BehanceUser(),
    @SerializedName("project") var project: Project = Project(),
    @SerializedName("collection") var moodboard: Moodboard = Moodboard(),
    @SerializedName("comment") var comment: NotificationItemComment = NotificationItemComment(),
    @SerializedName("actor") var actor: BehanceUser = BehanceUser(),
    @SerializedName("invitation_id") var invitationId: Int = 0,
    @SerializedName("team") var team: Team = Team(),
    @SerializedName("milestone_type") var milestoneType: String = "",
    @SerializedName("milestone_icon") var milestoneIcon: String? = null,
    @SerializedName("feature_id") var featureId: Int? = null,
    @SerializedName("project_id")  var projectId: Int? = null,
    @SerializedName(value = "gallery_name", alternate = ["galleryName"]) var galleryName: String? = null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("count") var count: Int = -1,
    @SerializedName("like_count") var likeCount: Int = -1,
    @SerializedName("survey") var survey: NotificationItemSurvey = NotificationItemSurvey()
)
