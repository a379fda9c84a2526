/*
 * Mirrors the four job types of a schema enum as constants whose rawValue equals the schema
 * spelling; UNKNOWN__ is the only constant not listed in the EnumType values.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class JobType(val rawValue: String) {
    FULLTIME("FULLTIME"),
    FREELANCE("FREELANCE"),
    CONTRACT("CONTRACT"),
    INTERNSHIP("INTERNSHIP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "JobType",
            listOf("FULLTIME", "FREELANCE", "CONTRACT", "INTERNSHIP")
        )
    }
}
