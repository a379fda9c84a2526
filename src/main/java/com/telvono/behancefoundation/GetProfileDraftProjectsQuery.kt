/*
 * Defines the Apollo Kotlin query for the current viewer's draft and scheduled projects. The query
 * takes no variables. The Apollo runtime reads the operation's id, name, document text, root
 * selections and response adapter from this class. The response adapter turns the JSON into Data,
 * then Viewer, then two project lists. Projects in both lists carry DraftTabProjectFields fragment
 * data, and scheduled ones also carry scheduledOn.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetProfileDraftProjectsQuery_ResponseAdapter
import com.telvono.behancefoundation.fragment.DraftTabProjectFields
import com.telvono.behancefoundation.selections.GetProfileDraftProjectsQuerySelections

class GetProfileDraftProjectsQuery() : Query<GetProfileDraftProjectsQuery.Data> {
  /**
   * Fixed operation identifier Apollo can send in place of the full document, as with persisted
   * queries; it is a literal, not computed from OPERATION_DOCUMENT.
   */
  override fun id(): String = "c0fa276d15941d8c25dd84a8f99fdae1ba829fb96e216e13915e9e27dc48c847"

  override fun name(): String = "GetProfileDraftProjects"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = GetProfileDraftProjectsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(GetProfileDraftProjectsQuerySelections.rootSelections).build()

  /**
   * Left empty because the query declares no variables, so nothing is written to the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no properties, any two instances are interchangeable, so equality depends only on the
   * class; hashCode matches to keep the equals/hashCode contract.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val id: Long,
    val draftProjects: DraftProjects?,
    val scheduledProjects: ScheduledProjects?,
  )

  data class DraftProjects(
    val count: Long,
    val projects: List<Project>,
  )

  /**
   * Kept apart from DraftProjects because its items use Project1, which adds scheduledOn.
   */
  data class ScheduledProjects(
    val count: Long,
    val projects: List<Project1>,
  )

  companion object {
    /**
     * The fragment definition is appended after the query so the server can resolve both
     * ...draftTabProjectFields spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProfileDraftProjects { viewer { id draftProjects { count projects { __typename ...draftTabProjectFields } } scheduledProjects { count projects { __typename ...draftTabProjectFields scheduledOn } } } }  fragment draftTabProjectFields on Project { id name privacyLevel features { featuredOn url ribbon { image image2x } } owners { images { size_50 { url } size_100 { url } } } covers { size_808 { url } size_404 { url } } colors { r g b } }"
  }

  /**
   * __typename is requested next to the fragment spread, and the parsed fragment fields sit in
   * Fragments rather than directly on Project.
   */
  data class Project(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val draftTabProjectFields: DraftTabProjectFields,
    )
  }

  data class Project1(
    val __typename: String,
    val scheduledOn: String?,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val draftTabProjectFields: DraftTabProjectFields,
    )
  }
}
