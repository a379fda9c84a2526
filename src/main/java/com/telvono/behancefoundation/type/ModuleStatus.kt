/*
 * Mirrors five module statuses of a schema enum as constants with their schema spellings, with the
 * enum's schema description in the companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class ModuleStatus(val rawValue: String) {
    UNKNOWN("UNKNOWN"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETE("COMPLETE"),
    ERROR("ERROR"),
    NO_PROGRESS("NO_PROGRESS"),
    /**
     * UNKNOWN above is a real schema value listed for EnumType, while UNKNOWN__ is kept out of
     * that list, so the two must not be merged.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ModuleStatus",
            listOf("UNKNOWN", "IN_PROGRESS", "COMPLETE", "ERROR", "NO_PROGRESS")
        )
    }
}
