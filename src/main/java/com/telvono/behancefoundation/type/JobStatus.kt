/*
 * Mirrors the four job statuses of a schema enum as constants with their schema spellings;
 * UNKNOWN__ is the only constant missing from the EnumType values list.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class JobStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    ARCHIVED("ARCHIVED"),
    PENDING("PENDING"),
    DENIED("DENIED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "JobStatus",
            listOf("ACTIVE", "ARCHIVED", "PENDING", "DENIED")
        )
    }
}
