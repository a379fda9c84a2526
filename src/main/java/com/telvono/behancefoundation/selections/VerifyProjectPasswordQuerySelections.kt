/*
 * Describes, as Apollo compiled fields, the shape of a query that loads a project by the variable
 * id. It reads the project's name and the __typename of each entry in allModules, and passes the
 * variable password to allModules as projectPassword.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectModule

/**
 * Initializers run top to bottom, so each nested list is declared above the list that nests it.
 */
object VerifyProjectPasswordQuerySelections {
  private val __allModules: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build()
      )

  /**
   * The name and the module list are both non-null, and so is every module inside that list.
   */
  private val __project: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "allModules",
          type = ProjectModule.type.notNull().list().notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("projectPassword", CompiledVariable("password")).build()
        ))
        .selections(__allModules)
        .build()
      )

  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "project",
          type = Project.type
        ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
        ))
        .selections(__project)
        .build()
      )
}
