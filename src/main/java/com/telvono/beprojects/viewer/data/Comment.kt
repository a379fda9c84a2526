/*
 * Gson model of one comment: its id, text, author, creation time and user tags. Every field has a
 * default, so the class gets a no-argument constructor.
 */
package com.telvono.beprojects.viewer.data

import com.telvono.behancefoundation.data.user.BehanceUser
import com.google.gson.annotations.SerializedName

data class Comment constructor(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("comment")
    val content: String = "",
    @SerializedName("user")
    val user: BehanceUser = BehanceUser(),
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("comment_tags")
    val commentTags: List<CommentTag> = emptyList()
)
