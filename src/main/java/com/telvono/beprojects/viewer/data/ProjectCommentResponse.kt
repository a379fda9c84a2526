/*
 * Maps a JSON reply carrying a comment "id", a numeric "valid" value and an "http_code" status
 * number.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class ProjectCommentResponse(
    @SerializedName("id")
    val commentId: String = "",
    @SerializedName("valid")
    val valid: Int = 0,
    @SerializedName("http_code")
    val responseCode: Int = 0
)
