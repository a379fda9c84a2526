/*
 * Maps the "comment" field of a JSON errors object to a string.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class ProjectCommentError(
    @SerializedName("comment")
    val comment: String = ""
)
