package com.telvono.behancefoundation.data.hireme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What work a user is open to, and on what terms. */
@Parcelize
data class AvailabilityInfo(
    val isAvailableFullTime: Boolean = false,
    val isLookingRemotely: Boolean = false,
    val isOpenToRelocation: Boolean = false,
    val isAvailableForFreelance: Boolean = false,
    val salary: Double? = null,
    val currency: CurrencyOption? = null,
    val hireTimelineOption: HireTimelineOption? = null,
    val categories: List<FreelanceCategoryChild> = emptyList(),
    val budgetMin: Float? = null,
    val budgetMax: Float? = null,
    val budgetCurrency: String? = null,
    val budgetScale: Int? = null
) : Parcelable
