package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.telvono.behancefoundation.data.jobs.LinkedInVerifiedData

/** A social network account on a user's profile. */
@Parcelize
data class SocialLinks(
    @SerializedName("social_id") val id: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("service_name") val name: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("is_public") val isPublic: Int = 1,
    @SerializedName("sort_order") val sortOrder: Int = 0,
    @SerializedName("priority") val priority: Int = 0,
    /** The LinkedIn verifications attached to the account. */
    val attachments: @RawValue List<LinkedInVerifiedData> = emptyList()
) : Parcelable {
    /** A LinkedIn account with a verified attachment. */
    val isVerified: Boolean
        get() = attachments.any { it.isVerified == true }

    /** A LinkedIn account whose verification is under way: it has attachments, none verified yet. */
    val isVerificationPending: Boolean
        get() = attachments.isNotEmpty() && !isVerified
}
