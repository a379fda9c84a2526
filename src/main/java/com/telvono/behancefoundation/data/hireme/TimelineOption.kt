package com.telvono.behancefoundation.data.hireme

import androidx.annotation.StringRes
import com.telvono.behancefoundation.type.AvailabilityTimelineOption

/**
 * A hire or brief timeline as the app shows it: one entry per AvailabilityTimelineOption of the API.
 * stringRes is the label to show; an option without one shows no label.
 */
enum class TimelineOption(val rawValue: String, @StringRes val stringRes: Int? = null) {
    NOW("now"),
    WITHIN_NEXT_FEW_WEEKS("within_next_few_weeks"),
    IN_A_MONTH("in_a_month"),
    OVER_A_MONTH("over_a_month"),
    WITHIN_THREE_MONTHS("within_three_months"),
    THREE_TO_SIX_MONTHS("three_to_six_months"),
    OVER_SIX_MONTHS("over_six_months");

    @get:StringRes
    val labelResId: Int? get() = stringRes

    companion object {
        /** The option for an API value; null for a value this app does not know. */
        fun from(option: AvailabilityTimelineOption): TimelineOption? = values().find { it.rawValue == option.rawValue }

        fun fromAvailability(option: AvailabilityTimelineOption?): TimelineOption? = option?.let { from(it) }
    }
}
