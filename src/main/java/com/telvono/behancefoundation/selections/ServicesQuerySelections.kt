package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.freelanceServiceFragmentSelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringTimelineOption
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.PublicFlags
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserFlags
import com.telvono.behancefoundation.type.UserFreelanceServicesConnection

/**
 * Lists are built top to bottom, and each one uses only lists declared before it. Reordering them
 * would leave a null inside an enclosing selection.
 */
object ServicesQuerySelections {
    val optionSelections = listOf(
        CompiledField.Builder("label", CompiledGraphQL.b(GraphQLString.b)).b(),
        CompiledField.Builder("key", CompiledGraphQL.b(GraphQLString.b)).b()
    )
    val timelineSelections = listOf(
        CompiledField.Builder(
            "availabilityTimeline", AvailabilityTimelineOption.type
        ).b(),
        CompiledField.Builder("hiringTimeline", HiringTimelineOption.b).c(optionSelections).b()
    )
    val disabledRowSelections = listOf(
        CompiledField.Builder(
            "hasDisabledServicesRow", CompiledGraphQL.b(GraphQLBoolean.b)
        ).b()
    )
    /**
     * Both cursors and both has-page flags are selected, unlike the search queries, which read
     * only endCursor and hasNextPage.
     */
    val pageInfoSelections = listOf(
        CompiledField.Builder(
            "startCursor", GraphQLString.b
        ).b(),
        CompiledField.Builder(
            "endCursor", GraphQLString.b
        ).b(),
        CompiledField.Builder(
            "hasNextPage", CompiledGraphQL.b(GraphQLBoolean.b)
        ).b(),
        CompiledField.Builder(
            "hasPreviousPage", CompiledGraphQL.b(GraphQLBoolean.b)
        ).b()
    )
    /**
     * __typename lets the parser match each node against the FreelanceService fragment before
     * reading its fields.
     */
    val serviceSelections = listOf(
        CompiledField.Builder(
            "__typename", CompiledGraphQL.b(GraphQLString.b)
        ).b(), CompiledFragment.Builder("FreelanceService", listOf("FreelanceService"))
            .b(freelanceServiceFragmentSelections.serviceFields).a()
    )
    val freelanceServicesConnectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", CompiledGraphQL.b(PageInfo.b)
        ).c(pageInfoSelections).b(),
        CompiledField.Builder(
            "nodes", CompiledGraphQL.b(CompiledGraphQL.a(FreelanceService.b))
        ).c(serviceSelections).b()
    )
    /**
     * This holds the same single field as disabledRowSelections but is used under publicFlags
     * rather than flags. Editing one list leaves the other unchanged.
     */
    val publicFlagsSelections = listOf(
        CompiledField.Builder(
            "hasDisabledServicesRow", CompiledGraphQL.b(GraphQLBoolean.b)
        ).b()
    )
    /**
     * freelanceServices is the only field in this list that takes arguments. A second page of
     * services therefore re-requests the whole user selection with a new after.
     */
    val userSelections = listOf(
        CompiledField.Builder(
            "availabilityInfo", UserAvailabilityInfo.b
        ).c(timelineSelections).b(),
        CompiledField.Builder(
            "displayName", CompiledGraphQL.b(GraphQLString.b)
        ).b(),
        CompiledField.Builder(
            "flags", UserFlags.b
        ).c(disabledRowSelections).b(),
        CompiledField.Builder(
            "id", CompiledGraphQL.b(GraphQLInt.b)
        ).b(), ParcelAndStringHelpers.argumentField(
            arrayOf(
                CompiledArgument.Builder(
                    "after", CompiledVariable("after")
                ).a(), CompiledArgument.Builder(
                    "first", CompiledVariable("first")
                ).a()
            ),
            CompiledField.Builder(
                "freelanceServices", CompiledGraphQL.b(UserFreelanceServicesConnection.b)
            ),
            freelanceServicesConnectionSelections
        ),
        CompiledField.Builder(
            "publicFlags", PublicFlags.b
        ).c(publicFlagsSelections).b()
    )

    /**
     * user is the single root field, chosen by the id variable. after and first come from the same
     * variable set but page only the nested freelanceServices connection, not the user.
     */
    val userQuery = ParcelAndStringHelpers.singleArgumentFieldList(
        CompiledArgument.Builder("id", CompiledVariable("id")),
        CompiledField.Builder(
            "user", User.b
        ),
        userSelections
    )
}
