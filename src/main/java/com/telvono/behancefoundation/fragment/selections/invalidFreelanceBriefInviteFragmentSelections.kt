/*
 * Selects a brief's text and timestamps, read under the alias invalidBrief rather than the server
 * field name brief.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceBriefPublicInfo
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import app.graphql.ParcelAndStringHelpers

public object invalidFreelanceBriefInviteFragmentSelections {
  /**
   * All four fields are declared non-null; createdOn and modifiedOn are integers.
   */
  public val briefFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifiedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdOn",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The alias is set on the builder before buildFieldListWithSelections attaches briefFields. The
   * response key is therefore invalidBrief, and parsed data must be looked up under that name; the
   * brief itself stays nullable.
   */
  public val briefField: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
    CompiledField.Builder(
      name = "brief",
      type = FreelanceBriefPublicInfo.type
    ).alias("invalidBrief"),
    briefFields
  )
}
