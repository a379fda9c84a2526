/*
 * Mirrors a schema enum whose single value is GRID; UNKNOWN__ stays outside the values list passed
 * to EnumType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class MediaCollectionType(val rawValue: String) {
    GRID("GRID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "MediaCollectionType",
            listOf("GRID")
        )
    }
}
