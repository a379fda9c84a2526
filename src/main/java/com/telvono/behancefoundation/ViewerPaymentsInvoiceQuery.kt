/*
 * Describes a GraphQL query that fetches the invoice and receipt URLs of one freelance payment,
 * chosen by id, under the current viewer's payments. The Apollo runtime gets the document, name
 * and ID from the companion constants. The id variable is written through
 * ViewerPaymentsInvoiceQuery_VariablesAdapter, and the reply is read through
 * ViewerPaymentsInvoiceQuery_ResponseAdapter into the nested Data, Viewer, Payments and
 * FreelancePaymentInvoice classes.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerPaymentsInvoiceQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ViewerPaymentsInvoiceQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.ViewerPaymentsInvoiceQuerySelections

/**
 * As a data class, two queries with the same id compare equal and hash alike. id is the only value
 * this query sends as a variable.
 */
data class ViewerPaymentsInvoiceQuery(
  val id: Long,
) : Query<ViewerPaymentsInvoiceQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> = ViewerPaymentsInvoiceQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this query's id as the $id variable declared in OPERATION_DOCUMENT.
    ViewerPaymentsInvoiceQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root field named data on the schema's Query type, carrying the selections from
   * ViewerPaymentsInvoiceQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(ViewerPaymentsInvoiceQuerySelections.__root).build()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val id: Long,
    val payments: Payments?,
  )

  data class Payments(
    val freelancePaymentInvoice: FreelancePaymentInvoice?,
  )

  /**
   * Both URLs are nullable, so either can be absent even when the invoice object exists. viewer,
   * payments and the invoice can each be null too, so a caller must check every level before
   * reading a URL.
   */
  data class FreelancePaymentInvoice(
    val invoiceUrl: String?,
    val receiptUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "711046e4069f716f7bb04b5326c9f4dd517005aa82ddac292e36867a8af7a92c"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query ViewerPaymentsInvoice($id: Int!) {
     *   viewer {
     *     id
     *     payments {
     *       freelancePaymentInvoice(id: $id) {
     *         invoiceUrl
     *         receiptUrl
     *       }
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query ViewerPaymentsInvoice(${'$'}id: Int!) { viewer { id payments { freelancePaymentInvoice(id: ${'$'}id) { invoiceUrl receiptUrl } } } }"

    const val OPERATION_NAME: String = "ViewerPaymentsInvoice"
  }
}
