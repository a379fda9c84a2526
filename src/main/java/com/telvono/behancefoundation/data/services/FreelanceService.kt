package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import com.telvono.behancefoundation.data.user.BehanceUser
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A service a creative offers for hire, with its price range, its categories and its examples. */
@Parcelize
data class FreelanceService(
    val id: Int,
    val title: String,
    val description: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val rating: Double? = null,
    val imageUrl: String? = null,
    val deliveryDays: Int = 0,
    val currency: String? = null,
    val status: String = "",
    val categories: List<FreelanceServiceCategory>? = null,
    val examples: @RawValue List<FreelanceServiceExample>? = null,
    val user: BehanceUser? = null
) : Parcelable
