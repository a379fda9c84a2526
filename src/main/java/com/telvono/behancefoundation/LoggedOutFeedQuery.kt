/*
 * Describes one GraphQL query that fetches a page of the "for you" feed and the project details of
 * each entry, for the Apollo Kotlin client. The client sends the operation using id(), document()
 * and name(). serializeVariables writes the three constructor values as the query's variables. The
 * JSON reply is parsed through adapter() into the nested Data tree, and rootField() gives the same
 * selections in compiled form.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.LoggedOutFeedQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.LoggedOutFeedQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.LoggedOutFeedQuerySelections

@Suppress("MemberVisibilityCanBePrivate", "unused")
data class LoggedOutFeedQuery(
  val categories: List<String>,
  val excludeProjectIds: List<Long>,
  val count: Long,
) : Query<LoggedOutFeedQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, not anything computed from this instance, so every
   * LoggedOutFeedQuery shares one id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes categories, excludeProjectIds and count as $categories, $excludeProjectIds and $count.
   * The document passes $count as first, so count caps how many nodes come back.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoggedOutFeedQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the JSON object found under the reply's
   * "data" key.
   */
  override fun adapter(): ObjectAdapter<Data> = LoggedOutFeedQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the schema's Query type from the generated selections, which
   * mirror the selections in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telvono.behancefoundation.type.Query.type
  )
  .selections(LoggedOutFeedQuerySelections.__root)
  .build()

  /**
   * forYouFeed is nullable, so a reply whose forYouFeed is null parses to a Data object with no
   * feed.
   */
  data class Data(
    val forYouFeed: ForYouFeed?,
  ) : Query.Data

  data class ForYouFeed(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
  )

  data class Node(
    val action: String,
    val entity: Entity,
  )

  data class License(
    val license: String?,
  )

  /**
   * asProject is filled only when the entity matches the inline "... on Project" fragment; for any
   * other __typename it is null.
   */
  data class Entity(
    val __typename: String,
    val asProject: AsProject?,
  )

  data class Appreciations(
    val all: Long?,
  )

  /**
   * excludeProjectIds and these ids are Long in Kotlin, while the document declares the ids as
   * Int.
   */
  data class AsProject(
    val __typename: String,
    val id: Long,
    val url: String,
    val name: String,
    val publishedOn: Long,
    val modifiedOn: Long,
    val matureAccess: String,
    val premium: Long,
    val stats: Stats?,
    val hasMatureContent: Boolean,
    val license: License,
    val colors: Colors?,
    val covers: Covers,
    val owners: List<Owner>,
  )

  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?,
  )

  data class Size_max_808(
    val url: String?,
  )

  data class Stats(
    val views: Views?,
    val appreciations: Appreciations?,
    val comments: Comments?,
  )

  data class Views(
    val all: Long?,
  )

  data class Owner(
    val id: Long,
    val username: String,
    val url: String,
    val displayName: String,
    val hasPremiumAccess: Boolean,
    val images: Images,
  )

  data class Covers(
    val size_max_808: Size_max_808?,
  )

  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?,
    val size_138: Size_138?,
  )

  data class Comments(
    val all: Long?,
  )

  /**
   * The named fragment imageProps (url, width, height) sits in Fragments, and __typename is
   * selected next to the spread. Size_115 and Size_138 have the same shape.
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_115(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_138(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "5f02ef4b224584325d9d00b2fde34dca5d8ae33f1db3a2a3717516c3057748f6"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template. The imageProps fragment definition follows the query in the same text.
     */
    const val OPERATION_DOCUMENT: String =
        "query LoggedOutFeed(${'$'}categories: [String!]!, ${'$'}excludeProjectIds: [Int!]!, ${'$'}count: Int!) { forYouFeed(followedCategorySlugs: ${'$'}categories, excludeProjectIds: ${'$'}excludeProjectIds, first: ${'$'}count) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } nodes { action entity { __typename ... on Project { id url name publishedOn modifiedOn matureAccess premium stats { views { all } appreciations { all } comments { all } } hasMatureContent license { license } colors { r g b } covers { size_max_808 { url } } owners { id username url displayName hasPremiumAccess images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } } } } } } } }  fragment imageProps on ImageRendition { url width height }"

    /**
     * Matches the operation name LoggedOutFeed declared at the start of the document.
     */
    const val OPERATION_NAME: String = "LoggedOutFeed"
  }
}
