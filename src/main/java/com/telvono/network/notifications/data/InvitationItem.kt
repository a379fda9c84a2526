package com.telvono.network.notifications.data

import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.common.data.Team
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object from the no-arg constructor. Absent
 * fields keep these defaults.
 */
data class InvitationItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("subject") val subject: String = "",
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("type") var invitationType: InvitationType? = null,
    @SerializedName("message") val message: String = "",
    @SerializedName("other_user") val otherUser: BehanceUser = BehanceUser(),
    @SerializedName("team") val team: Team = Team(),
    @SerializedName("collection") val moodboard: Moodboard = Moodboard(),
    @SerializedName("project") val project: Project = Project()
) {
    /**
     * Display name of the other user, or their first name when the display name is longer than 50 characters
     */
    val otherUserDisplayName: String
        get() {
            // If the displayName is too long, just use the first name
            return if (otherUser.displayName.length > 50) {
                // The limit is strict: a display name of exactly 50 characters is still used.
                otherUser.firstName
            } else {
                otherUser.displayName
            }
        }
}
