/*
 * Builds the createFreelanceBrief mutation's selection tree: a single root field whose result is
 * either a brief or an error, told apart by __typename. The brief fragment selects id and status,
 * and the error fragment selects errorMessage. Both leaf lists are declared above the response
 * list that nests them, because object properties initialize in declaration order.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreateFreelanceBriefResponse
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

public object CreateFreelanceBriefMutationSelections {
  val briefFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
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
   * Only the fragment whose type condition matches the returned __typename contributes fields. A
   * response therefore carries either id and status, or errorMessage, but not both.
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
        typeCondition = "CreateFreelanceBriefError",
        possibleTypes = listOf("CreateFreelanceBriefError")
      ).selections(errorSelections).build()
  )

  /**
   * The single params argument is an input object built inline, and each of its ten fields binds
   * to the operation variable with the same name. The built root field is wrapped in a one-item
   * list to match the declared List type.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "createFreelanceBrief",
      type = CreateFreelanceBriefResponse.unionType
    ).arguments(listOf(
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
