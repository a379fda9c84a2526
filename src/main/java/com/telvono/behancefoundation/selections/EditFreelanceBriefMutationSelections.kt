/*
 * Builds the editFreelanceBrief mutation's selection tree: a single root field whose result is
 * either the edited brief or an error, chosen by __typename. It follows the same layout as the
 * create-brief tree, but its brief fragment also asks for description. The leaf lists sit above
 * the response list because object properties initialize in declaration order.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.EditFreelanceBriefResponse
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

public object EditFreelanceBriefMutationSelections {
  /**
   * description is required here, so the edited text comes back together with id and status.
   */
  val briefFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = FreelanceBriefStatus.type.notNull()
      ).build()
  )

  val errorSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "errorMessage",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * __typename decides which of the two fragments applies. Only FreelanceBrief results fill
   * briefFields, and only EditFreelanceBriefError results fill errorMessage.
   */
  val responseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "FreelanceBrief",
        possibleTypes = listOf("FreelanceBrief")
      ).selections(briefFields).build(),
      CompiledFragment.Builder(
        typeCondition = "EditFreelanceBriefError",
        possibleTypes = listOf("EditFreelanceBriefError")
      ).selections(errorSelections).build()
  )

  /**
   * The id argument reads the operation variable named briefId, not one named id. params is an
   * inline input object whose ten fields each bind to the operation variable of the same name.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "editFreelanceBrief",
      type = EditFreelanceBriefResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("briefId")).build(),
        CompiledArgument.Builder("params", mapOf(
            "title" to CompiledVariable("title"),
            "description" to CompiledVariable("description"),
            "budgetMin" to CompiledVariable("budgetMin"),
            "budgetMax" to CompiledVariable("budgetMax"),
            "company" to CompiledVariable("company"),
            "companyUrl" to CompiledVariable("companyUrl"),
            "categories" to CompiledVariable("categories"),
            "fileAttachments" to CompiledVariable("fileAttachments"),
            "timeline" to CompiledVariable("timeline"),
            "allowApplications" to CompiledVariable("allowApplications")
        )).build()
    )).selections(responseSelections).build().let { listOf(it) }
}
