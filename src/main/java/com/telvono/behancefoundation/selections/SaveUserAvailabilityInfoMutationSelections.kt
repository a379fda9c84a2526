/*
 * Describes the saveUserAvailabilityInfo mutation for Apollo Kotlin: operation variables feed the
 * field's ten arguments, and the saved record is read back with its work-preference flags,
 * compensation and budget figures, currency settings, hiring timeline and service categories.
 * saveSelections is built first and then attached under the root field, which matches Kotlin's
 * top-to-bottom initialization of object properties. The selection reads more fields than it sets,
 * such as userId, compensationMin and allowedCurrencies, so the response holds server-side values
 * as well as the ones sent.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringTimelineOption
import com.telvono.behancefoundation.type.MutationSaveUserAvailabilityInfo

object SaveUserAvailabilityInfoMutationSelections {
  /**
   * Nullability follows the wrappers. GraphQLFloat.type alone allows null, so budgetMin and
   * budgetMax may be absent. allowedCurrencies, built as notNull().list().notNull(), is a list
   * that can't be null and whose items can't be null either: [A, B] is valid, but null or [A,
   * null] is not. hiringTimeline and categories are object types, so each carries its own nested
   * selection: key and label, and id and name.
   */
  private val saveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("isAvailableFullTime", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isOpenToRelocation", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isLookingForRemote", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAvailableFreelance", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("compensationMin", GraphQLFloat.type).build(),
    CompiledField.Builder("currency", AvailabilityCurrencyType.type.notNull()).build(),
    CompiledField.Builder("availabilityTimeline", AvailabilityTimelineOption.type).build(),
    CompiledField.Builder("buttonCTAType", AvailabilityButtonCTAType.type.notNull()).build(),
    CompiledField.Builder("allowedCurrencies", AvailabilityCurrencyType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("budgetMin", GraphQLFloat.type).build(),
    CompiledField.Builder("budgetMax", GraphQLFloat.type).build(),
    CompiledField.Builder("hiringTimeline", HiringTimelineOption.type)
        .selections(listOf(
          CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("label", GraphQLString.type.notNull()).build()
        ))
        .build(),
    CompiledField.Builder("categories", FreelanceServiceCategory.type.notNull().list().notNull())
        .selections(listOf(
          CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build()
        ))
        .build()
  )

  /**
   * Arguments are matched to operation variables by the string given to CompiledVariable, and an
   * argument's name and its variable's name need not be the same string, so renaming a variable
   * means changing the matching CompiledVariable here too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saveUserAvailabilityInfo", MutationSaveUserAvailabilityInfo.type)
        .arguments(listOf(
          CompiledArgument.Builder("isAvailableFullTime", CompiledVariable("isAvailableFulltime")).build(),
          CompiledArgument.Builder("isOpenToRelocation", CompiledVariable("isOpenToRelocation")).build(),
          CompiledArgument.Builder("isLookingForRemote", CompiledVariable("isLookingForRemote")).build(),
          CompiledArgument.Builder("isAvailableFreelance", CompiledVariable("isAvailableFreelance")).build(),
          CompiledArgument.Builder("currency", CompiledVariable("currency")).build(),
          CompiledArgument.Builder("availabilityTimeline", CompiledVariable("availabilityTimeline")).build(),
          CompiledArgument.Builder("buttonCTAType", CompiledVariable("buttonCTAType")).build(),
          CompiledArgument.Builder("categories", CompiledVariable("categories")).build(),
          CompiledArgument.Builder("budgetMin", CompiledVariable("budgetMin")).build(),
          CompiledArgument.Builder("budgetMax", CompiledVariable("budgetMax")).build()
        ))
        .selections(saveSelections)
        .build()
  )
}
