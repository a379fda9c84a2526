package com.telvono.behancefoundation.data.hireme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A parent freelance category with the categories under it. */
@Parcelize
data class FreelanceCategory(
    val id: Int,
    val name: String,
    val categories: List<FreelanceCategoryChild>
) : Parcelable
