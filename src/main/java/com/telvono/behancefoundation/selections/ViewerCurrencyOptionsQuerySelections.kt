/*
 * Builds the selections for a query that reads, under the viewer, the payments currency options
 * for the hirer given by the hirerId variable. These are a default option, an optional disclaimer
 * and the full option list. Both the default and every listed option are read through the shared
 * currency option fragment, each paired with __typename so its CurrencyOption condition can be
 * matched.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.currencyOptionFragmentSelections
import com.telvono.behancefoundation.type.CurrencyOption
import com.telvono.behancefoundation.type.CurrencyOptions
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Payments
import com.telvono.behancefoundation.type.Viewer

object ViewerCurrencyOptionsQuerySelections {
  /**
   * Applied to the default option.
   */
  val currencyOptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyOption",
      possibleTypes = listOf(
      "CurrencyOption"
        )
    )
      .selections(
        selections = currencyOptionFragmentSelections.fields)
      .build()
  )

  /**
   * Same contents as currencyOptionSelections, but applied to each entry of options.
   */
  val nodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyOption",
      possibleTypes = listOf(
      "CurrencyOption"
        )
    )
      .selections(
        selections = currencyOptionFragmentSelections.fields)
      .build()
  )

  /**
   * default is non-null, and options is non-null with non-null entries. Under GraphQL null
   * propagation, a null in either lifts to currencyOptions, and from there, since currencyOptions
   * is non-null too, to payments. defaultDisclaimer alone may be null.
   */
  val currencyOptionsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "default",
      type = CurrencyOption.type.notNull()
    )
      .selections(
        selections = currencyOptionSelections
      )
      .build(),
    CompiledField.Builder(
      name = "defaultDisclaimer",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "options",
      type = CurrencyOption.type.notNull().list().notNull()
    )
      .selections(
        selections = nodesSelections
      )
      .build()
  )

  /**
   * hirerId is bound to a variable, so each caller supplies the hirer whose currency options are
   * read.
   */
  val currencyOptionsFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyOptions",
      type = CurrencyOptions.type.notNull()
    )
      .selections(
        selections = currencyOptionsSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("hirerId", CompiledVariable("hirerId"))
            .build()
      ))
      .build()
  )

  /**
   * payments is nullable, unlike the viewer id beside it.
   */
  val paymentsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "payments",
      type = Payments.type
    )
      .selections(
        selections = currencyOptionsFieldSelections
      )
      .build()
  )

  /**
   * Root selection: a single nullable viewer field with no arguments.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
      .selections(
        selections = paymentsSelections
      )
      .build()
  )


}
