/*
 * Declares the selections for a query that fetches one milestone of a user. It selects the user by
 * the id variable, then the milestone by the featureId, projectId and type variables, and reads
 * the shared milestone fragment plus the image URL. The four variable names used here must match
 * those the query's variables supply.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.UserMilestoneFragmentSelections
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MilestoneImage
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserMilestone

object UserMilestoneByTypeQuerySelections {
  val imageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * milestoneImage sits outside the UserMilestone fragment, so its imageUrl is read alongside the
   * fragment's fields; both milestoneImage and imageUrl may be null.
   */
  val userMilestoneSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "UserMilestone",
      possibleTypes = listOf(
      "UserMilestone"
        )
    )
      .selections(
        selections = UserMilestoneFragmentSelections.fields)
      .build(),
    CompiledField.Builder(
      name = "milestoneImage",
      type = MilestoneImage.schemaType
    )
      .selections(
        selections = imageSelections
      )
      .build()
  )

  /**
   * Each argument is bound to a variable of the same name. milestone is nullable, so the parsed
   * user may carry a null milestone.
   */
  val milestoneSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "milestone",
      type = UserMilestone.type
    )
      .selections(
        selections = userMilestoneSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("featureId", CompiledVariable("featureId"))
            .build(),
        CompiledArgument.Builder("projectId", CompiledVariable("projectId"))
            .build(),
        CompiledArgument.Builder("type", CompiledVariable("type"))
            .build()
      ))
      .build()
  )

  /**
   * Root selection: user is nullable, and its only argument is the id variable.
   */
  val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
      .selections(
        selections = milestoneSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("id", CompiledVariable("id"))
            .build()
      ))
      .build()
  )


}
