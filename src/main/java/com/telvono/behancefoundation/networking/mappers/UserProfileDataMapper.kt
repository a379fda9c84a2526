/*
 * Flattens the availability part of a user-profile query result into an AvailabilityInfo, and puts
 * a fixed default in place of any missing piece, so a result is always returned.
 */
package com.telvono.behancefoundation.networking.mappers

import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.data.hireme.AvailabilityInfo
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.behancefoundation.data.hireme.HireTimelineOption

fun UserProfileDataQuery.Data.toAvailabilityInfo(): AvailabilityInfo {
    // Both user and availabilityInfo may be null. Then every value below takes its fallback: flags
    // become false, numbers null, categories empty and currency the default option.
    val availabilityInfo = user?.availabilityInfo
    // Always built, even when there is no hiring timeline; in that case both id and timelineValue
    // are null.
    val hireTimelineOption = HireTimelineOption(
        id = availabilityInfo?.hiringTimeline?.key,
        timelineValue = availabilityInfo?.hiringTimeline?.label,
    )
    // Stays empty when there are no categories, and each category keeps the order it had in the
    // response.
    val categories = ArrayList<FreelanceCategoryChild>()
    availabilityInfo?.categories?.forEach {
        categories.add(
            FreelanceCategoryChild(
                id = it.id.toInt(),
                name = it.name
            )
        )
    }
    // A null user, a null availabilityInfo or a null flag each read as false.
    val isAvailableFullTime = availabilityInfo?.isAvailableFullTime ?: false
    val isOpenToRelocation = availabilityInfo?.isLookingForRemote ?: false
    val isLookingRemotely = availabilityInfo?.isOpenToRelocation ?: false
    val isAvailableForFreelance = availabilityInfo?.isAvailableFreelance ?: false
    val salary = availabilityInfo?.compensationMin
    // Falls back to the default option when the currency is missing or unknown
    val currency =
        if (availabilityInfo?.currency != null) CurrencyOption.allOptions().find { it.currencyType == availabilityInfo.currency }
            ?: CurrencyOption.defaultOption() else CurrencyOption.defaultOption()
    // Budget bounds are converted to Float, and a missing bound stays null rather than becoming
    // zero.
    val budgetMax = availabilityInfo?.budgetMax?.toFloat()
    val budgetMin = availabilityInfo?.budgetMin?.toFloat()
    val budgetCurrency = availabilityInfo?.budgetCurrency
    val budgetScale = availabilityInfo?.budgetCurrencyScale?.toInt()
    return AvailabilityInfo(
        isAvailableFullTime,
        isLookingRemotely,
        isOpenToRelocation,
        isAvailableForFreelance,
        salary,
        currency,
        hireTimelineOption,
        categories,
        budgetMin,
        budgetMax,
        budgetCurrency,
        budgetScale
    )
}
