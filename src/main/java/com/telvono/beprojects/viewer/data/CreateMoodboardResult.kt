package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

/** Reply to creating a moodboard: the status, whether it is valid, and the new moodboard. */
data class CreateMoodboardResult(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("valid")
    val valid: Int = 0,
    @SerializedName("collection")
    val moodboard: CreatedMoodboard = CreatedMoodboard()
) {
    data class CreatedMoodboard(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val name: String = ""
    )
}
