/*
 * Describes the cancel-freelance-project mutation: cancelFreelanceProjectProposal takes the id
 * variable and, when its result is non-null, returns a project whose fields all come from the
 * shared freelance project fragment.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.freelanceProjectFragmentSelections
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.GraphQLString

object CancelFreelanceProjectMutationSelections {
    /**
     * Selecting __typename lets the runtime check the FreelanceProject condition; the field list
     * is shared, so edits to freelanceProjectFragmentSelections.projectFields change this
     * mutation's request too.
     */
    val __freelanceProjectFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelanceProject",
            possibleTypes = listOf("FreelanceProject")
        ).selections(
            selections = freelanceProjectFragmentSelections.projectFields
        ).build()
    )

    /**
     * The result type is nullable, so a cancel may return no project.
     */
    val cancelFreelanceProjectSelections = listOf(
        CompiledField.Builder(
            name = "cancelFreelanceProjectProposal",
            type = FreelanceProject.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("id")
                ).build()
            )
        ).selections(
            selections = __freelanceProjectFields
        ).build()
    )
}
