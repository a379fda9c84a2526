/*
 * Result of a moodboard edit: HTTP status, a valid flag and a private map of errors. createEmpty
 * zeroes them all.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class MoodboardEditResult(
    @SerializedName("http_code")
    var status: Int = 0,
    @SerializedName("valid")
    var valid: Int = 0,
    @SerializedName("errors")
    private var errors: Map<String, String> = HashMap()
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var name: String = ""

    companion object {
        fun createEmpty() : MoodboardEditResult {
            return MoodboardEditResult(0, 0, HashMap())
        }
    }
}
