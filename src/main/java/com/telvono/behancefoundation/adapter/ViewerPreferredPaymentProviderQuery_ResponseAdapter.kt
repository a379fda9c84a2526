/*
 * Maps the JSON response of ViewerPreferredPaymentProviderQuery to and from its Data and Viewer
 * models. Data reads the optional viewer object and delegates to Viewer, which reads a long id and
 * a PaymentProvider value. Each fromJson matches names through selectName against its
 * RESPONSE_NAMES list, and the order of that list fixes the when branch indexes.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerPreferredPaymentProviderQuery
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.adapter.PaymentProvider_ResponseAdapter

object ViewerPreferredPaymentProviderQuery_ResponseAdapter {
  object Viewer : Adapter<ViewerPreferredPaymentProviderQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPreferredPaymentProviderQuery.Viewer {
      var id: Long? = null
      var preferredPaymentProvider: PaymentProvider? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // The provider is decoded by PaymentProvider_ResponseAdapter, the same adapter that
          // toJson uses to write it back.
          1 -> preferredPaymentProvider = PaymentProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither value is optional here: a missing id or provider makes the !! throw a
      // NullPointerException.
      return ViewerPreferredPaymentProviderQuery.Viewer(
        id = id!!,
        preferredPaymentProvider = preferredPaymentProvider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPreferredPaymentProviderQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preferredPaymentProvider")
      PaymentProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.preferredPaymentProvider)
    }

    /**
     * Index 0 is id and index 1 is preferredPaymentProvider, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "preferredPaymentProvider")
  }

  object Data : Adapter<ViewerPreferredPaymentProviderQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPreferredPaymentProviderQuery.Data {
      var viewer: ViewerPreferredPaymentProviderQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only a missing or null viewer is tolerated at this level, and the else branch returns
          // the Data as soon as selectName finds no further known field.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> return ViewerPreferredPaymentProviderQuery.Data(viewer)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPreferredPaymentProviderQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }
}
