/*
 * Mirrors the five sort orders of a schema enum, alphabetical both ways, custom and by date both
 * ways, as constants with schema spellings; UNKNOWN__ is not passed to EnumType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class MediaCollectionSortType(val rawValue: String) {
    AZ("AZ"),
    ZA("ZA"),
    CUSTOM("CUSTOM"),
    DATE_ASC("DATE_ASC"),
    DATE_DESC("DATE_DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "MediaCollectionSortType",
            listOf("AZ", "ZA", "CUSTOM", "DATE_ASC", "DATE_DESC")
        )
    }
}
