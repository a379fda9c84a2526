/*
 * Defines the compiled selections for the hiring availability options query, rooted at one
 * non-null hiringAvailabilityOptions object. Its timeline options are objects with a key and a
 * label, while the budget options, currency and currency scale are scalars. Scalar fields have no
 * selections() call, and only the object-typed field nests a child list. The public
 * __hiringAvailabilityOptionsFields list is the root that embeds the rest.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.QueryHiringAvailabilityOptions
import com.telvono.behancefoundation.type.QueryHiringAvailabilityOptionsHiringTimelineOptions

object HiringAvailabilityOptionsQuerySelections {
  /**
   * key is required on every timeline option but label is nullable, so display code needs a
   * fallback when label is null.
   */
  private val __hiringTimelineOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "key",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * GraphQLFloat.type.list() gives [Float], so both the budget list and any single element may be
   * null. The currency string and the integer scale are non-null.
   */
  private val __hiringAvailabilityOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "hiringTimelineOptions",
          type = QueryHiringAvailabilityOptionsHiringTimelineOptions.type.list()
        )
        .selections(__hiringTimelineOptions)
        .build(),
        CompiledField.Builder(
          name = "hiringBudgetOptions",
          type = GraphQLFloat.type.list()
        )
        .build(),
        CompiledField.Builder(
          name = "hiringBudgetCurrency",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hiringBudgetCurrencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  val __hiringAvailabilityOptionsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "hiringAvailabilityOptions",
          type = QueryHiringAvailabilityOptions.type.notNull()
        )
        .selections(__hiringAvailabilityOptions)
        .build()
      )
}
