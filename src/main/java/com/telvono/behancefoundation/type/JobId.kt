/*
 * Declares the JobId custom scalar, carried as kotlin.Any rather than a concrete Kotlin type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

class JobId {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "JobId",
            "kotlin.Any"
        )
    }
}
