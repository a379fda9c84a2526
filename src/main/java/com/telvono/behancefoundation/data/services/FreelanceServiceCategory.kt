package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category a service is listed under. */
@Parcelize
data class FreelanceServiceCategory(
    val id: Int,
    val name: String
) : Parcelable
