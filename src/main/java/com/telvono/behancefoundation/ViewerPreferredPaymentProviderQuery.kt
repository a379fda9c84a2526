/*
 * Describes a GraphQL query without variables that reads the current viewer's id and preferred
 * payment provider. The Apollo runtime takes its document, name and ID from the companion
 * constants and sends no variables. The reply is decoded through
 * ViewerPreferredPaymentProviderQuery_ResponseAdapter into Data and Viewer.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerPreferredPaymentProviderQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.ViewerPreferredPaymentProviderQuerySelections
import com.telvono.behancefoundation.type.PaymentProvider

class ViewerPreferredPaymentProviderQuery : Query<ViewerPreferredPaymentProviderQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> = ViewerPreferredPaymentProviderQuery_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Builds the root field named data on the schema's Query type, using the selections from
   * ViewerPreferredPaymentProviderQuerySelections.viewerSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(ViewerPreferredPaymentProviderQuerySelections.viewerSelections).build()

  /**
   * The class has no properties, so any two instances are equal and one instance can stand for
   * another, for example as a key.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ViewerPreferredPaymentProviderQuery::class

  /**
   * Hashes on the class itself, so all instances share one hash code, which keeps hashCode in step
   * with equals.
   */
  override fun hashCode(): Int = ViewerPreferredPaymentProviderQuery::class.hashCode()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * viewer may be null as a whole, but when it is present, preferredPaymentProvider is non-null
   * and typed as PaymentProvider.
   */
  data class Viewer(
    val id: Long,
    val preferredPaymentProvider: PaymentProvider,
  )

  companion object {
    const val OPERATION_ID: String = "e1ef644eef2636f32fd1b12b424853e3d0857f82dbe2e89c65f155bb4795642e"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query ViewerPreferredPaymentProvider {
     *   viewer {
     *     id
     *     preferredPaymentProvider
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query ViewerPreferredPaymentProvider { viewer { id preferredPaymentProvider } }"

    const val OPERATION_NAME: String = "ViewerPreferredPaymentProvider"
  }
}
