/*
 * Holds one activity-feed entry as Gson reads it, pairing its kind with the project it displays.
 * Every parameter has a default, so missing keys leave usable values, and only type and project
 * can be read from outside.
 */
package com.telvono.behancefoundation.data.activityfeed

import com.telvono.behancefoundation.data.project.Project
import com.google.gson.annotations.SerializedName

data class AdobePublishFeedItem(
    @SerializedName("type") val type: FeedItemType = FeedItemType.DEFAULT,
    @SerializedName("id") private val projectId: Int = 0,
    @SerializedName("created_on") private val createdOn: Int = 0,
    @SerializedName("actor") private val actor: AdobePublishItemActor = AdobePublishItemActor(),
    @SerializedName("actor_id") private val actorId: Long = 0,
    @SerializedName("display") var project: Project = Project(),
) {
    enum class FeedItemType {
        @SerializedName("featured_category")
        FEATURED,

        @SerializedName("recommended")
        RECOMMENDED,

        @SerializedName("user_published")
        PUBLISHED,

        @SerializedName("appreciated")
        APPRECIATED,

        /**
         * Without an annotation, Gson matches this constant and DEFAULT by their own names.
         */
        INSPIRED_BY_YOUR_ACTIVITY,

        DEFAULT
    }
}
