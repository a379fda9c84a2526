/*
 * Runs a paged search and decodes each hit through the user fragment defined in its document,
 * along with paging cursors, result metadata and the viewer's id. The constructor takes the search
 * text, type, filter, page size and cursor, and serializeVariables passes this whole object to the
 * variables adapter. The client sends the document or OPERATION_ID, and adapter() turns the reply
 * into Data. The nested classes follow the selection set: Search holds PageInfo, MetaContent with
 * its Csam block, and Node entries whose typed data sits in Fragments.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.PeopleSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.PeopleSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.SearchImageUserFragment
import com.telvono.behancefoundation.selections.PeopleSearchQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * Parameters wrapped in Optional default to Absent, which Apollo keeps apart from an explicit null
 * such as Optional.Present(null). The type and first parameters are required and have no default.
 */
@Suppress("UNUSED_PARAMETER")
data class PeopleSearchQuery(
        val query: Optional<Any?> = Optional.Absent,
        val type: SearchType,
        val filter: Optional<SearchResultFilter> = Optional.Absent,
        val first: Long,
        val after: Optional<String?> = Optional.Absent
) : Query<PeopleSearchQuery.Data>  {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> = PeopleSearchQuery_ResponseAdapter.Data.instance.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PeopleSearchQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Each node carries the user fragment, which fetches at most four projects per user through
     * projects(first: 4). Each of those projects requests covers in five sizes plus its colors, so
     * one page of first users can hold up to four times first projects.
     */
    override fun document(): String = "query PeopleSearch(\$query: query, \$type: SearchType!, \$filter: SearchResultFilter, \$first: Int!, \$after: String) { viewer { id } search(query: \$query, type: \$type, filter: \$filter, first: \$first, after: \$after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } metaContent { csam { isCSAMViolation description helpResource reportingOption title } totalEntityCount } nodes { __typename ...searchImageUserFragment } } }  fragment imageProps on ImageRendition { url width height }  fragment projectSearchImageFragment on Project { id matureAccess covers { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } colors { r g b } }  fragment searchImageUserFragment on User { id displayName url location occupation availabilityInfo { isAvailableFullTime isOpenToRelocation isLookingForRemote isAvailableFreelance } images { size_115 { __typename ...imageProps } } projects(first: 4) { nodes { __typename ...projectSearchImageFragment } } creatorPro { initialSubscriptionDate isActive } }"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
        type = com.telvono.behancefoundation.type.Query.type).selections(
        PeopleSearchQuerySelections.searchSelections).build()

    companion object {
        const val OPERATION_ID: String =
                "00705a20a34277dc57063f092c7d72c015c069c0f5f09c9c590d81be506aeca5"

        const val OPERATION_NAME: String = "PeopleSearch"
    }

    data class Data(
            val viewer: Viewer?,
            val search: Search?
    ) : Query.Data

    data class Viewer(
            val id: Long
    )

    /**
     * To fetch the next page, pass pageInfo.endCursor as after while hasNextPage is true. nodes is
     * non-null but may be empty.
     */
    data class Search(
            val pageInfo: PageInfo,
            val metaContent: MetaContent,
            val nodes: List<Node>
    )

    data class PageInfo(
            val startCursor: String?,
            val endCursor: String?,
            val hasPreviousPage: Boolean,
            val hasNextPage: Boolean
    )

    data class MetaContent(
            val csam: Csam?,
            val totalEntityCount: Long?
    )

    /**
     * csam may be null in MetaContent, but when it is present isCSAMViolation is always set and
     * the text fields may still be null.
     */
    data class Csam(
            val isCSAMViolation: Boolean,
            val description: String?,
            val helpResource: String?,
            val reportingOption: String?,
            val title: String?
    )

    /**
     * The user fragment applies only to User, so searchImageUserFragment is null for a node of any
     * other __typename. Check it before use.
     */
    data class Node(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val searchImageUserFragment: SearchImageUserFragment?
        )
    }
}
