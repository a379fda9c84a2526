/*
 * Wraps the list of Resume entries that Gson reads from the "work_experience" key.
 */
package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

data class WorkExperienceResponse(
    @SerializedName("work_experience") val workExperienceResponse: List<Resume>
)
