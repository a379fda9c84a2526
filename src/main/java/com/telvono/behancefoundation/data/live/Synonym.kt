/*
 * Holds one synonym entry that Gson reads from JSON, made Parcelable by Parcelize. All properties
 * are private, and only the title, download URL and icon URL are exposed through the getters at
 * the end.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Synonym(
    @SerializedName("tag_id")
    private var tag_id: Int? = null,

    @SerializedName("synonym_id")
    private var id: Int = 0,

    @SerializedName("name")
    private var name: String? = null,

    @SerializedName("title")
    private var title: String? = null,

    @SerializedName("url")
    private var url: String? = null,

    @SerializedName("download_url")
    private var downloadUrl: String? = null,

    @SerializedName("gallery_url")
    private var galleryUrl: String? = null,

    @SerializedName("authenticated")
    private var authenticated: Int = 0,

    @SerializedName("type")
    private var type: Int = 0,

    @SerializedName("icon_url")
    private var iconUrl: String? = null,

    @SerializedName("icon_url_2x")
    private var iconUrl2x: String? = null
) : Parcelable {
    /**
     * Each getter returns the stored value as is, so it is null when the JSON lacked that key.
     */
    fun getTitle(): String? = title

    fun getDownloadUrl(): String? {
        return downloadUrl
    }

    fun getIconUrl(): String? {
        return iconUrl
    }
}
