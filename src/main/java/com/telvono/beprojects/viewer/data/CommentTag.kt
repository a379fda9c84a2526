/*
 * One tagged user in a comment: the user's id and display name, plus the span given by offset and
 * length.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class CommentTag(
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("length")
    val length: Int = 0
)
