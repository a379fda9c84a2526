/*
 * Describes, as an Apollo compiled field tree, a query that reads the viewer's milestones in three
 * groups: freelance jobs, earnings and gallery features. The tree goes `viewer` → `allMilestones`
 * → the three lists. Each list element is resolved through the shared
 * `UserMilestoneFragmentSelections.fields` fragment, gated on `__typename`. Child lists are
 * declared before the parents that embed them, because object initializers run top to bottom.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.telvono.behancefoundation.fragment.selections.UserMilestoneFragmentSelections
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.UserMilestone
import com.telvono.behancefoundation.type.UserMilestoneList
import com.telvono.behancefoundation.type.Viewer

object ViewerProfileAllMilestonesQuerySelections {
    /**
     * `__typename` lets the runtime check each element against `UserMilestone` before it applies
     * the fragment's fields. `earningsSelections` and `galleryFeaturesSelections` repeat this same
     * content in their own lists.
     */
    val freelanceJobsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserMilestone",
            possibleTypes = listOf("UserMilestone")
        ).selections(UserMilestoneFragmentSelections.fields)
            .build()
    )

    val earningsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserMilestone",
            possibleTypes = listOf("UserMilestone")
        ).selections(UserMilestoneFragmentSelections.fields)
            .build()
    )

    val galleryFeaturesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserMilestone",
            possibleTypes = listOf("UserMilestone")
        ).selections(UserMilestoneFragmentSelections.fields)
            .build()
    )

    /**
     * Each group is a nullable list of nullable `UserMilestone`, so a group can be null as a whole
     * or hold null entries. For example, `earnings` may be null while `freelanceJobs` is an empty
     * list.
     */
    val milestoneSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "freelanceJobs",
            type = CompiledListType(UserMilestone.type)
        ).selections(freelanceJobsSelections)
            .build(),
        CompiledField.Builder(
            name = "earnings",
            type = CompiledListType(UserMilestone.type)
        ).selections(earningsSelections)
            .build(),
        CompiledField.Builder(
            name = "galleryFeatures",
            type = CompiledListType(UserMilestone.type)
        ).selections(galleryFeaturesSelections)
            .build()
    )

    /**
     * `allMilestones` is nullable, so the viewer's id can come back even when no milestone data
     * does.
     */
    val allMilestonesSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "allMilestones",
            type = UserMilestoneList.type
        ).selections(milestoneSelections)
            .build()
    )

    val viewerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = Viewer.type
        )
            .selections(allMilestonesSelections)
            .build()
    )
}
