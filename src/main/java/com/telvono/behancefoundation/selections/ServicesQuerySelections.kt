/*
 * Describes, as Apollo compiled selections, a user lookup by the id variable. It returns the
 * user's display name, id, availability timelines, two flag objects and a page of freelance
 * services. userQuery sits at the top, and userSelections nests the connection, page info and
 * per-service lists declared above it. The vals must keep this order because object properties
 * initialize top to bottom. The services page is driven by the after and first variables, and each
 * service node reuses the shared service fragment fields.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ServicesQuerySelections {
    /**
     * label and key are both required. This list is attached only to hiringTimeline below, while
     * availabilityTimeline is requested as a leaf with no sub-selections.
     */
    val optionSelections = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("key", GraphQLString.type.notNull()).build()
    )
    val timelineSelections = listOf(
        CompiledField.Builder(
            "availabilityTimeline", AvailabilityTimelineOption.type
        ).build(),
        CompiledField.Builder("hiringTimeline", HiringTimelineOption.type).selections(optionSelections).build()
    )
    /**
     * Attached to flags in userSelections; publicFlagsSelections below asks for the same single
     * field on publicFlags.
     */
    val disabledRowSelections = listOf(
        CompiledField.Builder(
            "hasDisabledServicesRow", GraphQLBoolean.type.notNull()
        ).build()
    )
    /**
     * Unlike the search queries, this page info requests both cursors and both direction flags;
     * only the two booleans are non-null.
     */
    val pageInfoSelections = listOf(
        CompiledField.Builder(
            "startCursor", GraphQLString.type
        ).build(),
        CompiledField.Builder(
            "endCursor", GraphQLString.type
        ).build(),
        CompiledField.Builder(
            "hasNextPage", GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            "hasPreviousPage", GraphQLBoolean.type.notNull()
        ).build()
    )
    /**
     * __typename is selected alongside the FreelanceService fragment so the parser can confirm
     * each node's type before reading the shared service fields.
     */
    val serviceSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder("FreelanceService", listOf("FreelanceService"))
            .selections(freelanceServiceFragmentSelections.serviceFields).build()
    )
    /**
     * nodes is a non-null list of FreelanceService, and each node is read through
     * serviceSelections.
     */
    val freelanceServicesConnectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", PageInfo.type.notNull()
        ).selections(pageInfoSelections).build(),
        CompiledField.Builder(
            "nodes", FreelanceService.type.list().notNull()
        ).selections(serviceSelections).build()
    )
    val publicFlagsSelections = listOf(
        CompiledField.Builder(
            "hasDisabledServicesRow", GraphQLBoolean.type.notNull()
        ).build()
    )
    /**
     * Here id is an integer. freelanceServices is the only nested field that takes arguments,
     * bound to the after and first variables and passed to the helper with the connection
     * selections.
     */
    val userSelections = listOf(
        CompiledField.Builder(
            "availabilityInfo", UserAvailabilityInfo.type
        ).selections(timelineSelections).build(),
        CompiledField.Builder(
            "displayName", GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "flags", UserFlags.type
        ).selections(disabledRowSelections).build(),
        CompiledField.Builder(
            "id", GraphQLInt.type.notNull()
        ).build(), ParcelAndStringHelpers.buildFieldWithArgumentArray(
            arrayOf(
                CompiledArgument.Builder(
                    "after", CompiledVariable("after")
                ).build(), CompiledArgument.Builder(
                    "first", CompiledVariable("first")
                ).build()
            ),
            CompiledField.Builder(
                "freelanceServices", UserFreelanceServicesConnection.type.notNull()
            ),
            freelanceServicesConnectionSelections
        ),
        CompiledField.Builder(
            "publicFlags", PublicFlags.type
        ).selections(publicFlagsSelections).build()
    )

    /**
     * The user field takes the id variable, and user itself is nullable, so the response may carry
     * null for it.
     */
    val userQuery = ParcelAndStringHelpers.buildFieldListWithArgument(
        CompiledArgument.Builder("id", CompiledVariable("id")),
        CompiledField.Builder(
            "user", User.type
        ),
        userSelections
    )
}
