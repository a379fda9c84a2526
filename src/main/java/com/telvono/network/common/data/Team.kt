/*
 * Describes a team as Gson reads it, mapping snake_case JSON keys to Kotlin names. It holds nested
 * images, stats, web and social links, features, projects and members. Every field has a default,
 * so a missing key gives a zero, an empty string, an empty list, or a fresh Images or TeamStats.
 */
package com.telvono.network.common.data

import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.SocialLinks
import com.google.gson.annotations.SerializedName

/**
 * The flags currentUserFollowing, inviteOnly, currentUserMember and isVerified are Int, not
 * Boolean. currentUserFollowing is the only var, so it can change in place after parsing.
 * socialLinks uses the foundation SocialLinks type, not SocialLink.
 */
data class Team(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("website")
    val website: String = "",
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("images")
    val profileImages: Images = Images(),
    @SerializedName("location")
    val location: String = "",
    @SerializedName("is_following")
    var currentUserFollowing: Int = 0,
    @SerializedName("invite_only")
    val inviteOnly: Int = 0,
    @SerializedName("state")
    val state: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("is_member")
    val currentUserMember: Int = 0,
    @SerializedName("about")
    val about: String = "",
    @SerializedName("is_verified")
    val isVerified: Int = 0,
    @SerializedName("stats")
    val stats: TeamStats = TeamStats(),
    @SerializedName("links")
    val webLinks: List<WebLink> = emptyList(),
    @SerializedName("social_links")
    val socialLinks: List<SocialLinks> = emptyList(),
    @SerializedName("features")
    val features: List<Feature> = emptyList(),
    @SerializedName("project")
    val projects: List<Project> = emptyList(),
    @SerializedName("members")
    val members: List<BehanceUser> = emptyList()
)
