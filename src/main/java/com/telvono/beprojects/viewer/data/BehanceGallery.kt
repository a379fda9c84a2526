package com.telvono.beprojects.viewer.data

import android.os.Bundle
import com.google.gson.annotations.SerializedName

/**
 * A gallery of the discover screen: a creative field whose projects the search lists. Its request
 * args are the search parameters of its projects page.
 */
open class BehanceGallery(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
) {
    open fun getGalleryId(): Int = id

    open fun title(): String? = name

    open fun getRequestArgs(): Bundle = Bundle().apply { putString("field", id.toString()) }
}
