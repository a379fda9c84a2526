/*
 * Defines a GraphQL query without variables that fetches the viewer's id, the Stripe publishable
 * key under payments.config and the Stripe account id. Apollo sends the document or its id, parses
 * the response into Data through the generated response adapter, and uses rootField's selections
 * when normalizing into its cache.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.ViewerStripeKeyQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.ViewerStripeKeyQuerySelections
import com.apollographql.apollo3.api.obj

class ViewerStripeKeyQuery() : Query<ViewerStripeKeyQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * obj(false) wraps the adapter without buffering the response JSON before it is read.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      ViewerStripeKeyQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      "data",
      com.telvono.behancefoundation.type.Query.type,
    )
    builder.selections(ViewerStripeKeyQuerySelections.__viewer)
    return builder.build()
  }

  /**
   * The operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * Instances carry no state, so any two are equal, and hashCode keeps that consistent by hashing
   * the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val id: Long,
    public val payments: Payments?,
    public val stripeAccount: StripeAccount?,
  )

  public data class Payments(
    public val config: Config?,
  )

  /**
   * Each level up to config is nullable, but once a config is present its key is non-null.
   */
  public data class Config(
    public val stripePublishableKey: String,
  )

  public data class StripeAccount(
    public val id: String?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query ViewerStripeKey { viewer { id payments { config { stripePublishableKey } } stripeAccount { id } } }"

    /**
     * Apollo can send this id in place of the full document for persisted queries.
     */
    public val OPERATION_ID: String =
        "83559e421aabe87c142ec19ca3ba950babe519e11e08778e9b6f9ecaff1b77df"

    public val OPERATION_NAME: String = "ViewerStripeKey"
  }
}
