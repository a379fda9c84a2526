/*
 * Describes the response shape of a query with three root fields: user, looked up by the id
 * variable; viewer; and siteConfig. From the user it reads availability flags, PayPal and Stripe
 * account status and a few projects. From the viewer it reads whether creatorPro is active, and
 * from siteConfig it reads the fields of a shared fragment. Each nested list is declared above the
 * list that uses it, since object properties initialize in order and a later one would still be
 * null.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.siteConfigForJobsFragmentSelections
import com.telvono.behancefoundation.type.CreatorProViewer
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PaypalAccount
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.SiteConfig
import com.telvono.behancefoundation.type.StripeAccount
import com.telvono.behancefoundation.type.StripeAccountStatus
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserProjectsConnection
import com.telvono.behancefoundation.type.Viewer

object UserAvailabilityForJobsQuerySelections {
  /**
   * Both flags are non-null, but availabilityInfo is nullable on the user, so a missing record
   * shows as null rather than as two false values.
   */
  val availabilityInfoSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "isAvailableFullTime",
      type = GraphQLBoolean.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "isAvailableFreelance",
      type = GraphQLBoolean.type.notNull()
    )
        .build()
  )

  /**
   * Kept apart from stripeAccountSelections although both select only status, because each status
   * field has its own enum type.
   */
  val paypalAccountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PaypalAccountStatus.type
    )
        .build()
  )

  val stripeAccountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = StripeAccountStatus.type
    )
        .build()
  )

  val projectNodesSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
        .build()
  )

  /**
   * nodes is a non-null list whose entries may each be null; each entry gives a project id and
   * name.
   */
  val projectsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    )
      .selections(
        selections = projectNodesSelections
      )
      .build()
  )

  /**
   * projects takes literal arguments, first = 3 and includeAllProjects = true, rather than
   * variables, so the query asks for three nodes and changing that count means editing this list.
   */
  val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "availabilityInfo",
      type = UserAvailabilityInfo.type
    )
      .selections(
        selections = availabilityInfoSelections
      )
      .build(),
    CompiledField.Builder(
      name = "paypalAccount",
      type = PaypalAccount.type
    )
      .selections(
        selections = paypalAccountSelections
      )
      .build(),
    CompiledField.Builder(
      name = "stripeAccount",
      type = StripeAccount.type
    )
      .selections(
        selections = stripeAccountSelections
      )
      .build(),
    CompiledField.Builder(
      name = "projects",
      type = UserProjectsConnection.type.notNull()
    )
      .selections(
        selections = projectsSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("first", 3)
            .build(),
        CompiledArgument.Builder("includeAllProjects", true)
            .build()
      ))
      .build()
  )

  val creatorProSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    )
        .build()
  )

  /**
   * viewer is nullable at the root, but once it is present, its creatorPro object and the isActive
   * flag inside it are both non-null.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creatorPro",
      type = CreatorProViewer.type.notNull()
    )
      .selections(
        selections = creatorProSelections
      )
      .build()
  )

  /**
   * __typename lets the SiteConfig fragment condition be matched before siteConfigSelections from
   * the shared fragment are applied.
   */
  val configSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "SiteConfig",
      possibleTypes = listOf(
      "SiteConfig"
        )
    )
      .selections(
        selections = siteConfigForJobsFragmentSelections.siteConfigSelections)
      .build()
  )

  /**
   * Only user takes an argument, bound to the id variable, which the caller must supply.
   * siteConfig is non-null here, so under GraphQL null propagation a null siteConfig would null
   * the whole data object.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
      .selections(
        selections = userSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("id", CompiledVariable("id"))
            .build()
      ))
      .build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
      .selections(
        selections = viewerSelections
      )
      .build(),
    CompiledField.Builder(
      name = "siteConfig",
      type = SiteConfig.type.notNull()
    )
      .selections(
        selections = configSelections
      )
      .build()
  )


}
