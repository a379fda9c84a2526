/*
 * Invitation kinds that Gson maps from each constant's snake_case JSON string.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null for an unrecognized string.
 */
enum class InvitationType {
    @SerializedName("project_owner")
    PROJECT_OWNER,
    @SerializedName("member_to_team")
    MEMBER_TO_TEAM,
    @SerializedName("team_to_member")
    TEAM_TO_MEMBER,
    @SerializedName("collection_owner")
    COLLECTION_OWNER
}
