/*
 * Gson model grouping a broadcast's data: the live video reply read from live_video, plus an
 * optional custom tab and banner.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class Broadcasting(
    @SerializedName("live_video") val adobeLiveVideoResponse: AdobeLiveVideoResponse? = null,
    @SerializedName("custom_tab") val customTab: CustomTab? = null,
    @SerializedName("banner") val banner: Banner? = null,
)
