/*
 * Defines a GraphQL query for the viewer's payment currency options, keyed by a hirer id. The
 * Apollo runtime identifies the operation through `id()`, `document()` and `name()`, and writes
 * `hirerId` through the variables adapter. It parses the reply with `adapter()` into nested data
 * classes: `Data`, then `Viewer`, `Payments`, `CurrencyOptions`, and finally the `Default` and
 * `Option` entries. Both entry types hold their shared fields through `CurrencyOptionFragment`, so
 * the currency, description and scale are read from one fragment type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerCurrencyOptionsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ViewerCurrencyOptionsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.CurrencyOptionFragment
import com.telvono.behancefoundation.selections.ViewerCurrencyOptionsQuerySelections

/**
 * `hirerId` is sent as the `$hirerId` variable of `currencyOptions`.
 */
data class ViewerCurrencyOptionsQuery(
  val hirerId: Long
) : Query<ViewerCurrencyOptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ViewerCurrencyOptionsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =
      ViewerCurrencyOptionsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root selections come from `viewerSelections`, matching the query's single top-level
   * `viewer` field.
   */
  override fun rootField(): CompiledField {
      val type: ObjectType = com.telvono.behancefoundation.type.Query.type
      val builder = CompiledField.Builder("data", type)
      builder.selections(ViewerCurrencyOptionsQuerySelections.viewerSelections)
      return builder.build()
  }

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val id: Long,
    val payments: Payments?
  )

  data class Payments(
    val currencyOptions: CurrencyOptions
  )

  /**
   * `defaultOption` holds the GraphQL field `default`. It is non-null, unlike `defaultDisclaimer`.
   */
  data class CurrencyOptions(
    val defaultOption: Default,
    val defaultDisclaimer: String?,
    val options: List<Option>
  )

  /**
   * Each entry carries `__typename` alongside its fragment data because the query selects
   * `__typename` next to each spread of `currencyOptionFragment`.
   */
  data class Default(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val currencyOptionFragment: CurrencyOptionFragment
    )
  }

  /**
   * Each item in `options` has the same shape as `Default`, with its own nested `Fragments` class.
   */
  data class Option(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val currencyOptionFragment: CurrencyOptionFragment
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "228a6d870b387bdca93094f911e429bb51f4827b9caee72c706de0ebefebb4fa"

    /**
     * The document ends with the `currencyOptionFragment` definition. It is sent in the same text
     * so the server can resolve both spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ViewerCurrencyOptions(\$hirerId: Int!) { viewer { id payments { currencyOptions(hirerId: \$hirerId) { default { __typename ...currencyOptionFragment } defaultDisclaimer options { __typename ...currencyOptionFragment } } } } }  fragment currencyOptionFragment on CurrencyOption { currency description currencyScale }"

    val OPERATION_NAME: String = "ViewerCurrencyOptions"
  }
}
