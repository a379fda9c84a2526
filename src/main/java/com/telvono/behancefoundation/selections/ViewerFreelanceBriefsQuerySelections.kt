/*
 * Describes, as an Apollo compiled field tree, the shape of a query that reads the viewer's
 * freelance briefs page by page. The tree runs from the root `viewer` down through
 * `freelanceBriefs`, its `nodes` and `pageInfo`, and into each brief's owner, categories and
 * attachments. Each parent list hangs the child lists declared above it under a field with
 * `selections(...)`. Apollo's runtime walks the finished tree, for example when it reads or writes
 * the normalized cache, and `CompiledNotNullType` marks which fields may not be null. The paging
 * arguments are bound to operation variables, not literals, so one tree serves every page request.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.freelanceBriefFileAttachmentFragmentSelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceBrief
import com.telvono.behancefoundation.type.FreelanceBriefConnection
import com.telvono.behancefoundation.type.FreelanceBriefFileAttachment
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.Viewer

/**
 * Kotlin runs an object's property initializers top to bottom, and each list here reads the ones
 * declared before it. A child list must stay above every parent that uses it, or the parent would
 * capture a not-yet-initialized value.
 */
object ViewerFreelanceBriefsQuerySelections {
    /**
     * The `owner` field that uses this list is nullable, so a brief can arrive with no owner at
     * all. When an owner is present, its `id` must be non-null.
     */
    val ownerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build()
    )

    /**
     * Both fields are non-null, so every category element must carry an integer id and a string
     * name.
     */
    val categorySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * `__typename` is selected next to the fragment so the runtime can tell whether each
     * attachment matches `FreelanceBriefFileAttachment`. Only then are the fields from
     * `fileAttachmentSelections` read. The fragment's fields live in that shared list, so edits
     * there change this query too.
     */
    val attachmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelanceBriefFileAttachment",
            possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(freelanceBriefFileAttachmentFragmentSelections.fileAttachmentSelections)
            .build()
    )

    /**
     * Wrapping in `CompiledNotNullType` separates required fields from optional ones. For example,
     * `budgetMin` is a required float while `budgetMax` may be null, so an open-ended budget reads
     * as min 500.0 with max null. `categories` and `attachedFiles` are non-null lists with
     * non-null elements. An empty list is accepted, but a null list or a null element is not.
     */
    val briefNodeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "owner",
            type = User.type
        ).selections(ownerSelections)
            .build(),
        CompiledField.Builder(
            name = "budgetMin",
            type = CompiledNotNullType(GraphQLFloat.type)
        ).build(),
        CompiledField.Builder(
            name = "budgetMax",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "company",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "companyUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "currencyScale",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "createdOn",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "modifiedOn",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = CompiledNotNullType(FreelanceBriefStatus.type)
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "timeline",
            type = CompiledNotNullType(AvailabilityTimelineOption.type)
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "deliverables",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "candidateInfo",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "additionalDetails",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "designStyle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "categories",
            type = CompiledNotNullType(
                CompiledListType(CompiledNotNullType(FreelanceServiceCategory.type))
            )
        ).selections(categorySelections)
            .build(),
        CompiledField.Builder(
            name = "attachedFiles",
            type = CompiledNotNullType(
                CompiledListType(CompiledNotNullType(FreelanceBriefFileAttachment.type))
            )
        )
            .selections(attachmentSelections)
            .build(),
        CompiledField.Builder(
            name = "allowApplications",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * These are the standard Relay page fields. Both cursors may be null, for example on an empty
     * page, while the two `has...Page` flags are always required booleans.
     */
    val pageInfoSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "startCursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "hasNextPage",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build()
    )

    /**
     * `nodes` is a required list whose elements are nullable `FreelanceBrief`, unlike `categories`
     * and `attachedFiles`. A single null brief can therefore sit in the list without invalidating
     * the page.
     */
    val connectionSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = CompiledNotNullType(CompiledListType(FreelanceBrief.type))
        ).selections(briefNodeSelections)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = CompiledNotNullType(PageInfo.type)
        ).selections(pageInfoSelections)
            .build()
    )

    /**
     * `after`, `first` and `statuses` are passed as `CompiledVariable`s, so their values come from
     * the operation's variables at execution time. Following the Relay pattern, a page's
     * `endCursor` can be fed back as `after` for the next request. The whole connection is
     * nullable, so the viewer can come back with `freelanceBriefs` null.
     */
    val freelanceBriefsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "freelanceBriefs",
            type = FreelanceBriefConnection.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "after",
                        value = CompiledVariable(
                            name = "after"
                        )
                    ).build(),
                    CompiledArgument.Builder(
                        name = "first",
                        value = CompiledVariable(
                            name = "first"
                        )
                    ).build(),
                    CompiledArgument.Builder(
                        name = "statuses",
                        value = CompiledVariable(
                            name = "statuses"
                        )
                    ).build()
                )
            )
            .selections(connectionSelections)
            .build()
    )

    /**
     * Root of the tree: the viewer is nullable, so a response with no viewer carries nothing from
     * the lists above.
     */
    val viewerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = Viewer.type
        ).selections(freelanceBriefsSelections)
            .build()
    )
}
