package com.telvono.behancefoundation.data.hireme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A freelance category a user offers work in. */
@Parcelize
data class FreelanceCategoryChild(
    val id: Int,
    val name: String
) : Parcelable
