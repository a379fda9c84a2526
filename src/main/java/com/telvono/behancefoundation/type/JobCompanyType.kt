/*
 * Mirrors the three company kinds of a schema enum as constants with their schema spellings;
 * UNKNOWN__ is not in the values list passed to EnumType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class JobCompanyType(val rawValue: String) {
    LEGACY("LEGACY"),
    COMPANY("COMPANY"),
    INDIVIDUAL("INDIVIDUAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "JobCompanyType",
            listOf("LEGACY", "COMPANY", "INDIVIDUAL")
        )
    }
}
