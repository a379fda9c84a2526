/*
 * Builds the Apollo selection tree for the people search operation: a nullable viewer id and a
 * search connection with full page info, metadata and result nodes. Leaf fields are declared
 * before the lists that hold them, and each list before the field that wraps it. This is required
 * because Kotlin initializes object properties in declaration order, and searchSelections, the
 * root, must find every part already set. The result nodes take their user fields from
 * searchImageUserFragmentSelections.userFields, so what a user node returns is decided by that
 * shared object rather than here.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.searchImageUserFragmentSelections
import com.telvono.behancefoundation.type.CSAM
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.SearchMetaContent
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.Viewer

/**
 * Field selections for PeopleSearchQuery query.
 */
object PeopleSearchQuerySelections {
    /**
     * Non-null Int id, the only field selected under viewer.
     */
    private val id = CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build()

    val idSelections: List<CompiledSelection> = listOf(
            id
    )

        /**
         * Four-field page info for the search connection: nullable cursors and notNull Boolean
         * flags.
         */
        private val startCursor = CompiledField.Builder(
      name = "startCursor", 
      type = GraphQLString.type
    ).build()

    private val endCursor = CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    ).build()

    private val hasPreviousPage = CompiledField.Builder(
      name = "hasPreviousPage", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    private val hasNextPage = CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    val pageInfoSelections: List<CompiledSelection> = listOf(
            startCursor,
            endCursor,
            hasPreviousPage,
            hasNextPage
    )

        /**
         * Only isCSAMViolation is notNull; the four descriptive String fields are nullable.
         */
        private val isCSAMViolation = CompiledField.Builder(
      name = "isCSAMViolation", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    private val description = CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build()

    private val helpResource = CompiledField.Builder(
      name = "helpResource", 
      type = GraphQLString.type
    ).build()

    private val reportingOption = CompiledField.Builder(
      name = "reportingOption", 
      type = GraphQLString.type
    ).build()

    private val title = CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build()

    val csamSelections: List<CompiledSelection> = listOf(
            isCSAMViolation,
            description,
            helpResource,
            reportingOption,
            title
    )

        private val csam = CompiledField.Builder(
      name = "csam", 
      type = CSAM.objectType
    ).selections(
        selections = csamSelections
    ).build()

    /**
     * totalEntityCount is a nullable Int placed beside csam in metaContent.
     */
    private val totalEntityCount = CompiledField.Builder(
      name = "totalEntityCount", 
      type = GraphQLInt.type
    ).build()

    val metaContentSelections: List<CompiledSelection> = listOf(
            csam,
            totalEntityCount
    )

        /**
         * __typename is selected with the User fragment so each node's concrete type can be
         * matched. Nodes that are not User contribute only their __typename, while User nodes add
         * searchImageUserFragmentSelections.userFields.
         */
        private val userTypename = CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build()

    private val userFragment = CompiledFragment.Builder(
      typeCondition = "User", 
      possibleTypes = listOf("User")
    ).selections(
        selections = searchImageUserFragmentSelections.userFields
    ).build()

    val userSelections: List<CompiledSelection> = listOf(
            userTypename,
            userFragment
    )

        private val pageInfoSearch = CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
    ).selections(
        selections = pageInfoSelections
    ).build()

    private val metaContent = CompiledField.Builder(
      name = "metaContent", 
      type = SearchMetaContent.type.notNull()
    ).selections(
        selections = metaContentSelections
    ).build()

    /**
     * nodes is a non-null list whose elements stay nullable, since list() is not followed by an
     * element-level notNull.
     */
    private val nodesSearch = CompiledField.Builder(
      name = "nodes", 
      type = SearchResultItem.type.list().notNull()
    ).selections(
        selections = userSelections
    ).build()

    val searchResultSelections: List<CompiledSelection> = listOf(
            pageInfoSearch,
            metaContent,
            nodesSearch
    )

        /**
         * viewer is nullable and selects only id.
         */
        private val viewer = CompiledField.Builder(
      name = "viewer", 
      type = Viewer.type
    ).selections(
        selections = idSelections
    ).build()

    /**
     * search itself is nullable. All five arguments are CompiledVariables that refer by name to
     * operation variables, so their names must match the variables the operation declares.
     */
    private val search = CompiledField.Builder(
      name = "search", 
      type = SearchResultItemConnection.type
    ).arguments(
        arguments = listOf(CompiledArgument.Builder(
            name = "after",
            value = CompiledVariable("after")
         ).build(),
         CompiledArgument.Builder(
            name = "filter",
            value = CompiledVariable("filter")
         ).build(),
         CompiledArgument.Builder(
            name = "first",
            value = CompiledVariable("first")
         ).build(),
         CompiledArgument.Builder(
            name = "query",
            value = CompiledVariable("query")
         ).build(),
         CompiledArgument.Builder(
            name = "type",
            value = CompiledVariable("type")
         ).build())
    ).selections(
        selections = searchResultSelections
    ).build()

    /**
     * Root selection list of the operation: viewer and search.
     */
    val searchSelections: List<CompiledSelection> = listOf(
            viewer,
            search
    )
}
