/*
 * Defines the Apollo Kotlin query that fetches one user and a page of that user's livestreams. Its
 * three constructor properties are the GraphQL variables, and serializeVariables writes them
 * through the generated variables adapter. The response adapter parses user, then livestreams,
 * into nodes and pageInfo. To page forward, build a new query whose after is the previous
 * pageInfo.endCursor while hasNextPage is true.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetProfileVideosQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.GetProfileVideosQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.GetProfileVideosQuerySelections
import com.telvono.behancefoundation.type.LivestreamQueryableStatus

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null. As a data class, two queries with equal variables are equal.
 */
data class GetProfileVideosQuery(
  val id: Optional<Long?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val state: Optional<List<LivestreamQueryableStatus>?> = Optional.Absent,
) : Query<GetProfileVideosQuery.Data> {
  override fun id(): String = "04a41eff0240b13fb976af7ec7782902303a630435e2be44e0534b1d249f3ffd"

  override fun name(): String = "GetProfileVideos"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = GetProfileVideosQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(GetProfileVideosQuerySelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this query and reads id, after and state from it.
    GetProfileVideosQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * user is nullable, so callers must handle a response with no user.
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val id: Long,
    val username: String,
    val livestreams: Livestreams,
  )

  data class Livestreams(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
  )

  data class Node(
    val id: Long,
    val streamId: String,
    val title: String,
    val thumbnailUrl: String,
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  companion object {
    /**
     * ${'$'} is Kotlin's escape for a literal dollar sign, which GraphQL needs before variable
     * names such as $id and $after.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProfileVideos(${'$'}id: Int, ${'$'}after: String, ${'$'}state: [LivestreamQueryableStatus]) { user(id: ${'$'}id) { id username livestreams(after: ${'$'}after, state: ${'$'}state) { nodes { id streamId title thumbnailUrl } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } } }"
  }
}
