/*
 * Mirrors the two livestream statuses of a schema enum, LIVE and REPLAYS, as constants with their
 * schema spellings; UNKNOWN__ is not passed to EnumType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class LivestreamQueryableStatus(val rawValue: String) {
    LIVE("LIVE"),
    REPLAYS("REPLAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "LivestreamQueryableStatus",
            listOf("LIVE", "REPLAYS")
        )
    }
}
