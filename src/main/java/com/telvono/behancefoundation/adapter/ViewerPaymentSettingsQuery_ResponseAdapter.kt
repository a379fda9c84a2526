/*
 * Maps the JSON response of ViewerPaymentSettingsQuery to and from its Data and Viewer models.
 * Data reads the top-level viewer object and hands its contents to Viewer. Viewer reads a boolean
 * flag, and reads a PaymentProvider value through PaymentProvider_ResponseAdapter. Each reader
 * loops on selectName against its own RESPONSE_NAMES, so the index in each when branch must match
 * the position of that name in the list.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerPaymentSettingsQuery
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.adapter.PaymentProvider_ResponseAdapter

object ViewerPaymentSettingsQuery_ResponseAdapter {
  object Viewer : Adapter<ViewerPaymentSettingsQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentSettingsQuery.Viewer {
      var canReceiveFreelanceProposal: Boolean? = null
      var preferredPaymentProvider: PaymentProvider? = null
      loop@ while (true) {
        // selectName gives the position of the next matching name, for example 1 for
        // preferredPaymentProvider, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> preferredPaymentProvider = PaymentProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so if either never appeared in the JSON the !! throws a
      // NullPointerException instead of building a partial Viewer.
      return ViewerPaymentSettingsQuery.Viewer(
        canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
        preferredPaymentProvider = preferredPaymentProvider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentSettingsQuery.Viewer) {
      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
      writer.name("preferredPaymentProvider")
      PaymentProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.preferredPaymentProvider)
    }

    val RESPONSE_NAMES: List<String> = listOf("canReceiveFreelanceProposal", "preferredPaymentProvider")
  }

  object Data : Adapter<ViewerPaymentSettingsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentSettingsQuery.Data {
      var viewer: ViewerPaymentSettingsQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets viewer be JSON null, and viewer also stays null if the field never
          // appears; the else branch returns directly instead of breaking out of the loop.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> return ViewerPaymentSettingsQuery.Data(viewer)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentSettingsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }
}
