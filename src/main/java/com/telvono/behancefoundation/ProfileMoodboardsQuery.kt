/*
 * Describes a GraphQL query that fetches one user's id and username plus one page of their
 * moodboards. For each moodboard it gets at most four items with their images, and it also gets
 * the page's cursors. The query class supplies a fixed operation id, document text and name to the
 * Apollo runtime. Its three optional variables go to the request through the variables adapter.
 * The response is parsed by the response adapter into the nested data classes below, from Data
 * down to Image.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.ProfileMoodboardsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ProfileMoodboardsQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.ProfileMoodboardsQuerySelections

/**
 * Absent variables are left out of the request, whereas Optional.Present(null) sends an explicit
 * null. Leaving all three absent asks for the user, page size and cursor that the server chooses.
 */
data class ProfileMoodboardsQuery(val id: Optional<Long?> = Optional.Absent, val first: Optional<Long?> = Optional.Absent, val after: Optional<String?> = Optional.Absent) : Query<ProfileMoodboardsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(ProfileMoodboardsQuerySelections.__root).build()

  /**
   * Passing false wraps the response adapter without buffering, so fields are read in the order
   * they arrive.
   */
  public override fun adapter(): ObjectAdapter<Data> = ProfileMoodboardsQuery_ResponseAdapter.Data.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProfileMoodboardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public companion object {
    public const val OPERATION_ID: String = "01c12064b797631e6870801594a16f1da06e9197557f2233bb751751a1394ff2"

    public const val OPERATION_DOCUMENT: String =
        "query ProfileMoodboards(\$id: Int, \$first: Int, \$after: String) { user(id: \$id) { id username moodboards(first: \$first, after: \$after) { nodes { id label items(first: 4) { nodes { id images { size url } } } } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } } }"

    public const val OPERATION_NAME: String = "ProfileMoodboards"
  }

  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val id: Long,
    public val username: String,
    public val moodboards: Moodboards,
  )

  public data class Moodboards(
    public val nodes: List<Node>,
    public val pageInfo: PageInfo,
  )

  public data class Node(
    public val id: Long,
    public val label: String,
    public val items: Items,
  )

  /**
   * To fetch the next page, pass endCursor back as after while hasNextPage is true.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
  )

  public data class Items(
    public val nodes: List<Node1>,
  )

  public data class Node1(
    public val id: Long,
    public val images: List<Image>,
  )

  public data class Image(
    public val size: String,
    public val url: String,
  )
}
