package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * Maps the lowercase action keys in the JSON to constants through SerializedName.
 * buildNotificationText produces text for six of these eleven constants, while the other five get
 * an empty text that is only bolded. A key not listed here is read as null.
 */
enum class NotificationType {
    @SerializedName("projectcomment")
    PROJECT_COMMENT,

    @SerializedName("projectaddedtocollection")
    PROJECT_ADDED_TO_COLLECTION,

    @SerializedName("appreciate")
    APPRECIATE,

    @SerializedName("followuser")
    FOLLOW_USER,

    @SerializedName("followcollection")
    FOLLOW_COLLECTION,

    @SerializedName("milestoneearned")
    MILESTONE_EARNED,

    @SerializedName("wipreactioncreated")
    WIP_REACTION_CREATED,

    @SerializedName("visitwip")
    VISIT_WIP,

    @SerializedName("projectreactioncreatedall")
    PROJECT_REACTION_CREATED_ALL,

    @SerializedName("visitproject")
    VISIT_PROJECT,

    @SerializedName("followproject")
    FOLLOW_PROJECT
}
