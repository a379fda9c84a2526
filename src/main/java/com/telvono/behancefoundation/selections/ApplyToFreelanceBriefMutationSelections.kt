/*
 * Describes the fields requested by the apply-to-freelance-brief mutation. The root field passes
 * three variables and returns a union resolved through __typename. The result is either the
 * brief's public info, including its inbox thread id, or an error with a required message. One
 * field of the brief is requested only when an include condition on an operation variable holds.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.ApplyToFreelanceBriefResponse
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread

object ApplyToFreelanceBriefMutationSelections {
    val __threadIdFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * The brief id is an Int while the nested inbox thread id is a String, so the two must not be
     * compared or stored as one type; appliedOnDate is nullable. isCommissionedProject carries a
     * non-inverted condition, which means an include directive: it is fetched only when the
     * shouldIncludeCommissionedProject variable is true.
     */
    val __freelanceBriefFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "appliedOnDate",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "isCommissionedProject",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).condition(
            listOf(
                CompiledCondition("shouldIncludeCommissionedProject", false)
            )
        ).build(),
        CompiledField.Builder(
            name = "inboxThread",
            type = InboxThread.type
        ).selections(
            selections = __threadIdFields
        ).build()
    )

    /**
     * Here errorMessage is non-null, unlike the nullable errorMessage in the other mutation
     * selections, so this error branch always carries text.
     */
    val __errorMessageFields = listOf(
        CompiledField.Builder(
            name = "errorMessage",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    val __responseSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelanceBriefPublicInfo",
            possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(
            selections = __freelanceBriefFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ApplyToFreelanceBriefError",
            possibleTypes = listOf("ApplyToFreelanceBriefError")
        ).selections(
            selections = __errorMessageFields
        ).build()
    )

    /**
     * The schema argument briefId is bound to the operation variable named id, not briefId, so the
     * variable must be declared as id; message and proposal map to variables with their own names.
     */
    val applyToFreelanceBriefSelections = listOf(
        CompiledField.Builder(
            name = "applyToFreelanceBrief",
            type = ApplyToFreelanceBriefResponse.unionType
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "briefId",
                    value = CompiledVariable("id")
                ).build(),
                CompiledArgument.Builder(
                    name = "message",
                    value = CompiledVariable("message")
                ).build(),
                CompiledArgument.Builder(
                    name = "proposal",
                    value = CompiledVariable("proposal")
                ).build()
            )
        ).selections(
            selections = __responseSelections
        ).build()
    )
}
