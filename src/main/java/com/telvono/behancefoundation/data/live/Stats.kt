/*
 * Holds counts and yes/no flags that Gson reads from JSON, made Parcelable by Parcelize so they
 * can be passed between Android components. Each private property is filled from the key in its
 * SerializedName, and this class defines no accessors for them.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson starts from these
 * defaults, so an absent count stays null and an absent flag stays false.
 */
@Parcelize
data class Stats(
    @SerializedName("followers")
    private var followers: Int? = null,

    @SerializedName("following")
    private var following: Int? = null,

    @SerializedName("appreciations")
    private var appreciations: Int? = null,

    @SerializedName("views")
    private var views: Int? = null,

    @SerializedName("comments")
    private var comments: Int? = null,

    @SerializedName("team_members")
    private var teamMembers: Boolean = false,

    @SerializedName("collections")
    private var collections: Boolean = false,

    @SerializedName("collections_following")
    private var collectionsFollowing: Boolean = false,

    @SerializedName("appreciated")
    private var appreciated: Boolean = false

) : Parcelable
