/*
 * Describes the apply-to-job mutation's selections. applyToJob takes the id and message variables
 * and returns a union resolved through __typename into either a job item, with its applied flag
 * and time, or an error with an optional message.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.ApplyToJobResponse
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

object ApplyToJobMutationSelections {
    /**
     * hasApplied is required but appliedOn is nullable, so a job item may report applied status
     * without a timestamp.
     */
    val __jobItemFields = listOf(
        CompiledField.Builder(
            name = "hasApplied",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "appliedOn",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * errorMessage is nullable here, so an error result may carry no text.
     */
    val __errorMessageFields = listOf(
        CompiledField.Builder(
            name = "errorMessage",
            type = GraphQLString.type
        ).build()
    )

    val __responseSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "JobItem",
            possibleTypes = listOf("JobItem")
        ).selections(
            selections = __jobItemFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ApplyToJobError",
            possibleTypes = listOf("ApplyToJobError")
        ).selections(
            selections = __errorMessageFields
        ).build()
    )

    /**
     * This val must be declared after __responseSelections, since object properties initialize in
     * order and an earlier reference would read null.
     */
    val applyToJobSelections = listOf(
        CompiledField.Builder(
            name = "applyToJob",
            type = ApplyToJobResponse.unionType
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("id")
                ).build(),
                CompiledArgument.Builder(
                    name = "message",
                    value = CompiledVariable("message")
                ).build()
            )
        ).selections(
            selections = __responseSelections
        ).build()
    )
}
