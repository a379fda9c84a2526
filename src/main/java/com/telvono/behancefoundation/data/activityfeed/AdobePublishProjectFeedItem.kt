/*
 * Holds the feed metadata attached to a project: its entry kind, creation value and actor, each
 * given a default when absent from the JSON.
 */
package com.telvono.behancefoundation.data.activityfeed

import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem.FeedItemType
import com.google.gson.annotations.SerializedName

data class AdobePublishProjectFeedItem(
    @SerializedName("type") private val type: FeedItemType = FeedItemType.DEFAULT,
    @SerializedName("created_on") private val createdOn: Int = 0,
    @SerializedName("actor") private var actor: AdobePublishItemActor = AdobePublishItemActor(),
    @SerializedName("actor_id") private val actorId: Long = 0,
) {
    fun getActor(): AdobePublishItemActor = actor
    fun getType() = type
    /**
     * True only when the JSON type was "recommended".
     */
    fun isRecommended() = type == FeedItemType.RECOMMENDED
}
