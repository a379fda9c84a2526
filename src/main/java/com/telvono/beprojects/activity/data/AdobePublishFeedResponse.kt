/*
 * Models a Gson-parsed feed response made of the project list, its paging cursors and an HTTP
 * code.
 */
package com.telvono.beprojects.activity.data

import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem
import com.google.gson.annotations.SerializedName

data class AdobePublishFeedResponse (
    @SerializedName("projects")
    val feedItems: ArrayList<AdobePublishFeedItem> = arrayListOf(),
    @SerializedName("last_created_ons")
    val page: AdobePublishFeedPage = AdobePublishFeedPage(),
    @SerializedName("http_code")
    val responseCode: Int = 0
)
