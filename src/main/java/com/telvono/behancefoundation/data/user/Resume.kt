package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One position of a user's work experience; the dates are epoch seconds, 0 when unknown. */
@Parcelize
data class Resume(
    @SerializedName("position") val position: String = "",
    @SerializedName("organization") val organization: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("start_date") val startDate: Long = 0,
    @SerializedName("end_date") val endDate: Long = 0
) : Parcelable
