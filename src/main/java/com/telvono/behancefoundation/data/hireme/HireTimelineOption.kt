package com.telvono.behancefoundation.data.hireme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** When a user wants to be hired: the option's key and its label. */
@Parcelize
data class HireTimelineOption(
    val id: String? = null,
    val timelineValue: String? = null
) : Parcelable
