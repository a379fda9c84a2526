/*
 * Describes, as Apollo compiled selections, a search query whose root, searchRootFields, reads the
 * viewer's id and one page of search results. Five variables feed the search: `after`, `filter`,
 * `first`, `query` and `type`. Result nodes are read through a `User`-conditioned fragment from
 * hireUserFragmentSelections, and page info and meta content are read alongside them. Lists appear
 * before the lists that use them, as object property initialization order requires.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledField.Builder
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.hireUserFragmentSelections
import com.telvono.behancefoundation.type.CSAM
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.SearchMetaContent
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.Viewer

object HireCreativesSearchQuerySelections {
  /**
   * Only the viewer's non-null id is fetched.
   */
  val idOnlyFields: List<CompiledField> = listOf(
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selects the same cursor fields as the profile query's page info. To load more results, pass
   * `endCursor` back as `after` while `hasNextPage` is true.
   */
  val pageInfoFields: List<CompiledField> = listOf(
    Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only `isCSAMViolation` is non-null. The text fields can each be null independently, so callers
   * should not assume they are present.
   */
  val csamFields: List<CompiledField> = listOf(
    Builder(
      name = "isCSAMViolation",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "helpResource",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "reportingOption",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `csam` is built from `CSAM.objectType` and is nullable, as is `totalEntityCount`, so search
   * metadata may omit both.
   */
  val metaContentFields: List<CompiledField> = listOf(
    Builder(
      name = "csam",
      type = CSAM.objectType
    ).selections(selections = csamFields).build(),
    Builder(
      name = "totalEntityCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The fragment's fields apply only to nodes whose `__typename` is `User`. Nodes of any other
   * type yield just their type name.
   */
  val userNodeFields: List<CompiledSelection> =
      listOf(
    Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(selections = hireUserFragmentSelections.hireUserFields).build()
  )

  /**
   * `pageInfo`, `metaContent` and the `nodes` list are all non-null, so even a search with no hits
   * must include them.
   */
  val searchResultFields: List<CompiledField> = listOf(
    Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(selections = pageInfoFields).build(),
    Builder(
      name = "metaContent",
      type = SearchMetaContent.type.notNull()
    ).selections(selections = metaContentFields).build(),
    Builder(
      name = "nodes",
      type = SearchResultItem.type.list().notNull()
    ).selections(selections = userNodeFields).build()
  )

  /**
   * `search` is nullable and gets all five arguments from variables, so the caller supplies every
   * one of them when running the query.
   */
  val searchRootFields: List<CompiledField> = listOf(
    Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(selections = idOnlyFields).build(),
    Builder(
      name = "search",
      type = SearchResultItemConnection.type
    ).arguments(
      listOf(
      CompiledArgument.Builder(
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
      ).build()
    )
    ).selections(selections = searchResultFields).build()
  )
}
