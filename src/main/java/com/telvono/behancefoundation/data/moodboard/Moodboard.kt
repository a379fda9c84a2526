/*
 * Models one moodboard as Gson reads it from JSON. Timestamps arrive as Long, and flags such as
 * public and is_following arrive as Int. Nested owners, latest projects and latest items become
 * BehanceUser, Project and MoodObject lists.
 */
package com.telvono.behancefoundation.data.moodboard

import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call, and a key missing from the JSON keeps its default, such as 0 or an empty list.
 */
data class Moodboard(
    @SerializedName("id")
    private val id: Int = 0,
    @SerializedName("creater_id")
    private val creatorId: Long = 0,
    @SerializedName("title")
    private val title: String = "",
    @SerializedName("public")
    private val `public`: Int = 0,
    @SerializedName("label")
    private val label: String = "",
    @SerializedName("project_count")
    private val projectCount: Int = 0,
    @SerializedName("follower_count")
    private val followerCount: Int = 0,
    @SerializedName("created_on")
    private val createdOn: Long = 0,
    @SerializedName("updated_on")
    private val updatedOn: Long = 0,
    @SerializedName("modified_on")
    private val modifiedOn: Long = 0,
    @SerializedName("owners")
    private val owners: List<BehanceUser> = emptyList(),
    @SerializedName("latest_projects")
    private val latestProjects: List<Project> = emptyList(),
    @SerializedName("latest_items")
    private val latestItems: List<MoodObject> = emptyList(),
    @SerializedName("url")
    private val url: String = "",
    @SerializedName("privacy")
    private val privacy: String = "",
    @SerializedName("is_following")
    private val currentUserFollowing: Int = 0
) {

    /**
     * Only six of the sixteen properties get getters; url, privacy, is_following and the rest stay
     * unreadable outside the class.
     */
    fun getTitle() = title

    fun getId() = id

    fun getLabel() = label

    fun getOwners() = owners

    fun getLatestProjects() = latestProjects

    fun getModifiedOn() = modifiedOn
}
