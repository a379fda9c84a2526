/*
 * Mirrors the three remote statuses of a schema enum as constants with their schema spellings;
 * UNKNOWN__ is not among the values passed to EnumType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class JobRemoteStatus(val rawValue: String) {
    ONSITE("ONSITE"),
    REMOTE("REMOTE"),
    HYBRID("HYBRID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "JobRemoteStatus",
            listOf("ONSITE", "REMOTE", "HYBRID")
        )
    }
}
