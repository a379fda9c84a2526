/*
 * Holds the link strings from a JSON payload, which Gson reads through each field's SerializedName
 * key. The Parcelize plugin makes the class Parcelable, so an instance can travel in an Android
 * Bundle or Intent.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class Urls(
    @SerializedName("relative")
    var relative: String? = null,
    @SerializedName("editor")
    var editor: String? = null,
    @SerializedName("short")
    var short: String? = null,
    @SerializedName("feed")
    var feed: String? = null,
    @SerializedName("resume_edit")
    var resumeEdit: String? = null,
    @SerializedName("resume")
    var resume: String? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("website_pretty")
    var websitePretty: String? = null,
    @SerializedName("stats")
    var stats: String? = null,
    @SerializedName("following")
    var following: String? = null,
    @SerializedName("followers")
    var followers: String? = null,
    @SerializedName("team_members")
    var teamMembers: String? = null,
    @SerializedName("collections")
    var collections: String? = null,
    @SerializedName("collections_following")
    var collectionsFollowing: String? = null,
    @SerializedName("projects")
    var projects: String? = null,
    @SerializedName("appreciated")
    var appreciated: String? = null
) : Parcelable
