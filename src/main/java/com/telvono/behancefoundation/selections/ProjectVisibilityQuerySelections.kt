/*
 * Describes, in the compiled form that Apollo Kotlin's normalized cache walks, which fields a
 * project-visibility query reads: one project looked up by the id variable, with its name, privacy
 * level and password-protection flag. The child list is declared above the root list because an
 * object's properties initialize in textual order.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.Value

object ProjectVisibilityQuerySelections {
  /**
   * All three fields are non-null, so a project that is present in the response must carry each of
   * them.
   */
  private val __project: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "privacyLevel",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isPasswordProtected",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * project is nullable, and its cache entry is keyed by the field name plus the resolved id, so
   * two different ids give two separate entries.
   */
  val visibilityQuerySelections: List<CompiledSelection> = listOf(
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
