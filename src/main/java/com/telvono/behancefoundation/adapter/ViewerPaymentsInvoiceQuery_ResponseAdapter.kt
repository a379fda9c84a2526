/*
 * Maps the JSON response of ViewerPaymentsInvoiceQuery to and from a four-level model. Data holds
 * a viewer, Viewer holds an id and payments, Payments holds freelancePaymentInvoice, and
 * FreelancePaymentInvoice holds two optional URL strings. Each fromJson reads its own level and
 * hands nested objects down to the adapter for the next level, wrapped with obj and nullable, and
 * toJson walks the same chain in the same order. Field positions in each RESPONSE_NAMES list must
 * match the indexes used in that adapter's when branches.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerPaymentsInvoiceQuery

object ViewerPaymentsInvoiceQuery_ResponseAdapter {
  object FreelancePaymentInvoice : Adapter<ViewerPaymentsInvoiceQuery.FreelancePaymentInvoice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentsInvoiceQuery.FreelancePaymentInvoice {
      var invoiceUrl: String? = null
      var receiptUrl: String? = null
      loop@ while (true) {
        // Both URLs come through NullableStringAdapter, so a JSON null or a missing field leaves
        // the value null. The loop ends when selectName returns anything other than 0 or 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> invoiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> receiptUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ViewerPaymentsInvoiceQuery.FreelancePaymentInvoice(
        invoiceUrl = invoiceUrl,
        receiptUrl = receiptUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentsInvoiceQuery.FreelancePaymentInvoice) {
      writer.name("invoiceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
      writer.name("receiptUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiptUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("invoiceUrl", "receiptUrl")
  }

  object Payments : Adapter<ViewerPaymentsInvoiceQuery.Payments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentsInvoiceQuery.Payments {
      var freelancePaymentInvoice: ViewerPaymentsInvoiceQuery.FreelancePaymentInvoice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent freelancePaymentInvoice is kept as null rather than rejected, so
          // callers must handle a Payments without an invoice.
          0 -> freelancePaymentInvoice = FreelancePaymentInvoice.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> return ViewerPaymentsInvoiceQuery.Payments(freelancePaymentInvoice)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentsInvoiceQuery.Payments) {
      writer.name("freelancePaymentInvoice")
      // Writing mirrors reading: the same obj(false).nullable() wrapper emits null when there is
      // no invoice.
      FreelancePaymentInvoice.obj(false).nullable().toJson(writer, customScalarAdapters, value.freelancePaymentInvoice)
    }

    val RESPONSE_NAMES: List<String> = listOf("freelancePaymentInvoice")
  }

  object Viewer : Adapter<ViewerPaymentsInvoiceQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentsInvoiceQuery.Viewer {
      var id: Long? = null
      var payments: ViewerPaymentsInvoiceQuery.Payments? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> payments = Payments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id must have been read, or the !! throws a NullPointerException, but payments may stay
      // null. For example, a viewer with id 5 and no payments field still decodes.
      return ViewerPaymentsInvoiceQuery.Viewer(
        id = id!!,
        payments = payments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentsInvoiceQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payments")
      Payments.obj(false).nullable().toJson(writer, customScalarAdapters, value.payments)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "payments")
  }

  object Data : Adapter<ViewerPaymentsInvoiceQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentsInvoiceQuery.Data {
      var viewer: ViewerPaymentsInvoiceQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is nullable at the top level, so a response whose viewer is null still yields a
          // Data with viewer set to null.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> return ViewerPaymentsInvoiceQuery.Data(viewer)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentsInvoiceQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }
}
