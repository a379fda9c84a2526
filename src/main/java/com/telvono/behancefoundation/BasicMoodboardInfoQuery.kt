/*
 * Fetches basic details for one or more moodboards by id in a single request. Each entry of
 * moodboardId is sent as an item of the $moodboardId variable, and the response adapter builds one
 * Moodboard per returned item. Each Moodboard carries its owners, and each owner carries an Images
 * holder limited to the 50-pixel size. The nested classes follow the document's selection tree
 * level by level.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.BasicMoodboardInfoQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.BasicMoodboardInfoQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.BasicMoodboardInfoQuerySelections

data class BasicMoodboardInfoQuery(
  /**
   * Array of moodboard ids
   */
  val moodboardId: List<Long>,
) : Query<BasicMoodboardInfoQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = BasicMoodboardInfoQuery_ResponseAdapter.Data.obj()

  override fun id(): String = "29a6467e4933c070405c2f9e33923a7f78bf79f511eb6c8acfb17e0a4415343b"

  override fun name(): String = "BasicMoodboardInfo"

  override fun document(): String =
      "query BasicMoodboardInfo(\$moodboardId: [Int]!) { moodboards(ids: \$moodboardId) { id label owners { id displayName username images { size_50 { url } } } isFollowing url privacy createdOn modifiedOn projectCount followerCount } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.telvono.behancefoundation.type.Query.type
  ).
    selections(BasicMoodboardInfoQuerySelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BasicMoodboardInfoQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val moodboards: List<Moodboard>,
  ) : Query.Data

  data class Moodboard(
    val id: Long,
    val label: String,
    /**
     * Moodboard Owners
     */
    val owners: List<Owner>,
    /**
     * Returns whether the user is following the moodboard.
     */
    val isFollowing: Boolean,
    /**
     * Returns the moodboard link.
     */
    val url: String,
    val privacy: String,
    /**
     * Time when moodboard was created
     */
    val createdOn: Long,
    /**
     * Time when moodboard was last updated
     */
    val modifiedOn: Long,
    /**
     * Returns number of projects in the moodboard
     */
    val projectCount: Long,
    /**
     * Returns number of followers of the moodboard
     */
    val followerCount: Long,
  )

  data class Owner(
    val id: Long,
    val displayName: String,
    val username: String,
    val images: Images,
  )

  /**
   * Both size_50 and its url are nullable, so reading an owner's avatar takes two safe calls, as
   * in owner.images.size_50?.url. That expression yields null if either level is missing.
   */
  data class Images(
    val size_50: Size_50?,
  )

  data class Size_50(
    val url: String?,
  )

  companion object
}
