/*
 * Declares the matchAllPreferredLanguages custom scalar, mapped to kotlin.Any, so no concrete
 * Kotlin type is assumed for it.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

class MatchAllPreferredLanguages {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "matchAllPreferredLanguages",
            "kotlin.Any"
        )
    }
}
