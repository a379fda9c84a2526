/*
 * Holds chat configuration decoded by Gson, where several keys accept either camelCase or
 * snake_case spellings. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every property, including the nested settings and the moderator list, so the
 * object can be put in a Bundle or Intent.
 */
@Parcelize
data class Chat(
    @SerializedName(value = "networkName", alternate = ["network_name"])
    val networkName: String? = null,
    @SerializedName("network")
    val network: String? = null,
    @SerializedName(value = "articleId", alternate = ["article_id"])
    val articleId: String? = null,
    @SerializedName("base64ArticleId")
    val base64ArticleId: String? = null,
    @SerializedName(value = "siteId", alternate = ["site_id"])
    val siteId: String? = null,
    @SerializedName(value = "collectionId", alternate = ["collection_id"])
    val collectionId: Int? = null,
    @SerializedName("settings")
    val settings: Settings? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("moderators")
    val moderators: List<String>? = null
) : Parcelable
