/*
 * Describes a query that loads one user by the id variable, with their availability info, creator
 * pro status and a freelance-availability flag. The leaf lists for hiring timeline and categories
 * are declared first, then the availability info that nests them, then the user fields, then the
 * root, so each list exists before a later one references it. The availability fields mirror what
 * the save mutation reads back, with budget currency and currency scale added.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringTimelineOption
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserFlags

object UserAvailabilityDataQuerySelections {
  /**
   * A hiring timeline, when present, has a non-null key and label.
   */
  private val hiringTimelineSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * Each category carries a non-null id and name.
   */
  private val categoriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * compensationMin, budgetMin, budgetMax and hiringTimeline may be null. categories is a non-null
   * list of non-null items, so a user with no categories returns an empty list. budgetCurrency and
   * budgetCurrencyScale are non-null even though the budget amounts are nullable.
   */
  private val availabilityInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAvailableFullTime", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isOpenToRelocation", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isLookingForRemote", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAvailableFreelance", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("compensationMin", GraphQLFloat.type).build(),
    CompiledField.Builder("currency", AvailabilityCurrencyType.type.notNull()).build(),
    CompiledField.Builder("hiringTimeline", HiringTimelineOption.type).selections(hiringTimelineSelections).build(),
    CompiledField.Builder("categories", FreelanceServiceCategory.type.notNull().list().notNull()).selections(categoriesSelections).build(),
    CompiledField.Builder("budgetMin", GraphQLFloat.type).build(),
    CompiledField.Builder("budgetMax", GraphQLFloat.type).build(),
    CompiledField.Builder("budgetCurrency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("budgetCurrencyScale", GraphQLInt.type.notNull()).build()
  )

  /**
   * availabilityInfo, isCreatorPro and flags are all nullable; hasEditedFreelanceAvailability is
   * read only when flags is present.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("availabilityInfo", UserAvailabilityInfo.type).selections(availabilityInfoSelections).build(),
    CompiledField.Builder("isCreatorPro", GraphQLBoolean.type).build(),
    CompiledField.Builder("flags", UserFlags.type)
        .selections(listOf(CompiledField.Builder("hasEditedFreelanceAvailability", GraphQLBoolean.type.notNull()).build()))
        .build()
  )

  /**
   * user is nullable and is cached per resolved id argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type)
        .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
        .selections(userSelections)
        .build()
  )
}
