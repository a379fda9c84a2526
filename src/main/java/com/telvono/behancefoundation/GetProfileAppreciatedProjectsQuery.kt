/*
 * Describes one GraphQL query that fetches a user by id and one page of the projects that user
 * appreciated, with page cursors. The three constructor arguments become the $id, $first and
 * $after variables, which serializeVariables writes through the variables adapter. adapter()
 * parses the response into the nested data classes, rooted at Data. Equality and hashing depend
 * only on the three arguments.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetProfileAppreciatedProjectsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.GetProfileAppreciatedProjectsQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.GetProfileAppreciatedProjectsQuerySelections

/**
 * Each argument defaults to Optional.Absent, which equals does not treat as equal to
 * Optional.Present(null). So two queries that differ only in that way are different values.
 */
class GetProfileAppreciatedProjectsQuery(
    val id: Optional<Long?> = Optional.Absent,
    val first: Optional<Long?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
) : Query<GetProfileAppreciatedProjectsQuery.Data> {
  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?
  )

  data class Size_808(
    val url: String?
  )

  data class Size_404(
    val url: String?
  )

  data class Covers(
    val size_808: Size_808?,
    val size_404: Size_404?
  )

  data class Size_100(
    val url: String?
  )

  data class Size_50(
    val url: String?
  )

  data class Images(
    val size_50: Size_50?,
    val size_100: Size_100?
  )

  data class Owner(
    val images: Images
  )

  data class Ribbon(
    val image: String,
    val image2x: String
  )

  data class Feature(
    val featuredOn: Long?,
    val url: String,
    val ribbon: Ribbon
  )

  /**
   * Only features and colors may be null here; owners is a list that cannot be null, though it may
   * be empty.
   */
  data class Node(
    val id: Long,
    val name: String,
    val features: List<Feature>?,
    val owners: List<Owner>,
    val covers: Covers,
    val colors: Colors?,
    val isBoosted: Boolean
  )

  /**
   * For the next page, build a new query whose after is this endCursor, while hasNextPage is true.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  )

  data class AppreciatedProjects(
    val nodes: List<Node>,
    val pageInfo: PageInfo
  )

  data class User(
    val id: Long,
    val appreciatedProjects: AppreciatedProjects
  )

  /**
   * The user here is nullable, so a missing user arrives as null rather than as an exception.
   */
  data class Data(
    val user: User?
  ) : Query.Data

  companion object {}

  override fun id(): String = "a1d44345b1b402125b8d9ee0ebf7327d7aaa20cac37a8e92af0ee90717898722"

  /**
   * The $id and $first variables are declared as Int, and they match the Long arguments id and
   * first.
   */
  override fun document(): String = "query GetProfileAppreciatedProjects(\$id: Int, \$first: Int, \$after: String) { user(id: \$id) { id appreciatedProjects(first: \$first, after: \$after) { nodes { id name features { featuredOn url ribbon { image image2x } } owners { images { size_50 { url } size_100 { url } } } covers { size_808 { url } size_404 { url } } colors { r g b } isBoosted } pageInfo { startCursor endCursor hasPreviousPage hasNextPage } } } }"

  override fun name(): String = "GetProfileAppreciatedProjects"

  override fun adapter(): ObjectAdapter<Data> = GetProfileAppreciatedProjectsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telvono.behancefoundation.type.Query.type
  )
    .selections(GetProfileAppreciatedProjectsQuerySelections.rootSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProfileAppreciatedProjectsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProfileAppreciatedProjectsQuery) return false
    if (id != other.id) return false
    if (first != other.first) return false
    if (after != other.after) return false
    return true
  }

  /**
   * The three hashes are folded with multiplier 31 in field order. This gives id.hashCode() * 961
   * + first.hashCode() * 31 + after.hashCode(), with Int overflow wrapping, and it matches the
   * fields compared in equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + first.hashCode()
    result = result * 31 + after.hashCode()
    return result
  }

  override fun toString(): String = "GetProfileAppreciatedProjectsQuery(id=$id, first=$first, after=$after)"
}
