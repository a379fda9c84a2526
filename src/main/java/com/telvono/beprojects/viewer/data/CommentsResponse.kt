/*
 * Gson model of a comments response: the Comment list and the HTTP code.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("comments")
    val comments: List<Comment> = emptyList(),
    @SerializedName("http_code")
    val httpCode: Int = 0
)
