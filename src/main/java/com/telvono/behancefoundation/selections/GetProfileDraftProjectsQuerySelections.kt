/*
 * Selects the viewer's draft and scheduled projects. viewer gives id plus nullable draftProjects
 * and scheduledProjects objects, each with a required count and a required list of projects.
 * Project fields come from the shared draft-tab fragment, gated by __typename. Both lists
 * therefore read the same core fields, and edits to that fragment reach both.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.draftTabProjectFieldsSelections
import com.telvono.behancefoundation.type.DraftProjects
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ScheduledProjects
import com.telvono.behancefoundation.type.Viewer

object GetProfileDraftProjectsQuerySelections {
  /**
   * __typename sits beside the fragment so the fragment's fields apply only when the returned type
   * matches the Project condition.
   */
  public val projectSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf(
              "Project"
          )
      ).selections(draftTabProjectFieldsSelections.projectSelections).build()
  )

  public val draftProjectsSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "projects",
          type = Project.type.list().notNull()
      ).selections(projectSelections).build()
  )

  /**
   * scheduledOn is outside the fragment, so it is selected for every scheduled project whatever
   * its type, and it is nullable. Draft projects do not select it.
   */
  public val scheduledProjectSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf(
              "Project"
          )
      ).selections(draftTabProjectFieldsSelections.projectSelections).build(),
      ParcelAndStringHelpers.makeScalarField("scheduledOn", GraphQLString.type)
  )

  public val scheduledProjectsSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "projects",
          type = Project.type.list().notNull()
      ).selections(scheduledProjectSelections).build()
  )

  /**
   * draftProjects and scheduledProjects are nullable, so either can be null while id is still
   * required.
   */
  public val userDraftSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "draftProjects",
          type = DraftProjects.type
      ).selections(draftProjectsSelections).build(),
      CompiledField.Builder(
          name = "scheduledProjects",
          type = ScheduledProjects.type
      ).selections(scheduledProjectsSelections).build()
  )

  public val rootSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        ),
        userDraftSelections)
}
