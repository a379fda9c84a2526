/*
 * Maps a JSON error body: a nested errors object plus its "http_code" status number.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class ProjectCommentErrorResponse(
    @SerializedName("errors")
    val errors: ProjectCommentError,
    @SerializedName("http_code")
    val responseCode: Int = 0
)
