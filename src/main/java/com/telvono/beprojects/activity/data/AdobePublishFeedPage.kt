/*
 * Holds Gson-mapped paging cursors for each feed category, with every field defaulting to zero;
 * the two legacy keys stay mutable.
 */
package com.telvono.beprojects.activity.data

import com.google.gson.annotations.SerializedName

data class AdobePublishFeedPage(
    @SerializedName("published_and_featured")
    val publishedAndFeatured: Int = 0,
    @SerializedName("recommended")
    val recommended: Long = 0,
    @SerializedName("appreciated")
    val appreciated: Int = 0,

    var legacyOffsetKey: Int = 0,
    var legacyOnsetKey: Int = 0

)
