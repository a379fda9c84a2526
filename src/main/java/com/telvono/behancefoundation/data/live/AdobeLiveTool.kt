/*
 * Gson-mapped description of a tool: a synonym, download and gallery URLs, an icon, a search term,
 * and authenticated, type and web-app flags. It extends Tool and is Parcelable through Parcelize.
 * Only synonym and downloadUrl are reachable from outside through getters; the other fields show
 * up only in toString, equals and hashCode.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties below, so nothing inherited from Tool
 * goes into the parcel.
 */
@Parcelize
class AdobeLiveTool(
    @SerializedName("synonym")
    private var synonym: Synonym? = null,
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
    @SerializedName("search_term")
    private var searchTerm: String? = null,
    @SerializedName("is_web_app")
    private var isWebApp: Boolean = false
) :
    Tool(), Parcelable {


    /**
     * Null when download_url was absent or null in the JSON.
     */
    fun getDownloadUrl(): String? {
        return downloadUrl
    }

    /**
     * Null when synonym was absent or null in the JSON.
     */
    fun getSynonym(): Synonym? {
        return synonym
    }

    override fun toString(): String {
        return "AdobeLiveTool(synonym=$synonym, downloadUrl=$downloadUrl, galleryUrl=$galleryUrl, authenticated=$authenticated, type=$type, iconUrl=$iconUrl, searchTerm=$searchTerm, isWebApp=$isWebApp)"
    }

    /**
     * Equality covers only the eight constructor properties; nothing from Tool takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdobeLiveTool) return false

        if (synonym != other.synonym) return false
        if (downloadUrl != other.downloadUrl) return false
        if (galleryUrl != other.galleryUrl) return false
        if (authenticated != other.authenticated) return false
        if (type != other.type) return false
        if (iconUrl != other.iconUrl) return false
        if (searchTerm != other.searchTerm) return false
        if (isWebApp != other.isWebApp) return false

        return true
    }

    /**
     * authenticated and type enter as raw Ints, and every null field hashes as 0, so a null and
     * its zero-like value can collide.
     */
    override fun hashCode(): Int {
        var result = synonym?.hashCode() ?: 0
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (galleryUrl?.hashCode() ?: 0)
        result = 31 * result + authenticated
        result = 31 * result + type
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        result = 31 * result + isWebApp.hashCode()
        return result
    }

}
