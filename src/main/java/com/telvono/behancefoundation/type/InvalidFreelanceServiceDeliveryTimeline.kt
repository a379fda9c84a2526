/*
 * Mirrors a schema enum of five delivery timelines, each constant keeping its schema spelling in
 * rawValue, with the enum's schema description in the companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class InvalidFreelanceServiceDeliveryTimeline(val rawValue: String) {
    LESS_THAN_A_WEEK("LESS_THAN_A_WEEK"),
    WITHIN_1_TO_2_WEEKS("WITHIN_1_TO_2_WEEKS"),
    WITHIN_1_MONTH("WITHIN_1_MONTH"),
    WITHIN_2_MONTHS("WITHIN_2_MONTHS"),
    WITHIN_3_MONTHS("WITHIN_3_MONTHS"),
    /**
     * UNKNOWN__ is left out of the values list given to EnumType below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "InvalidFreelanceServiceDeliveryTimeline",
            listOf("LESS_THAN_A_WEEK", "WITHIN_1_TO_2_WEEKS", "WITHIN_1_MONTH", "WITHIN_2_MONTHS", "WITHIN_3_MONTHS")
        )
    }
}
