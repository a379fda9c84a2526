/*
 * Converts the JSON response of ViewerStripeKeyQuery to and from its Kotlin data classes, with one
 * adapter object per nested selection. Data reads "viewer" through Viewer, which reads "id",
 * "payments" and "stripeAccount"; Payments reads "config" through Config, which reads
 * "stripePublishableKey". Each fromJson matches field names with selectName against its
 * RESPONSE_FIELDS and stops when selectName returns an index outside that list. Each toJson writes
 * the same fields in list order. Nested objects go through obj(false).nullable(), so a JSON null
 * becomes a null property.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerStripeKeyQuery

object ViewerStripeKeyQuery_ResponseAdapter {
  object Data : Adapter<ViewerStripeKeyQuery.Data> {
    /**
     * A name's position in this list is the index the when branches in fromJson match on, so
     * reordering the list means renumbering the branches.
     */
    val RESPONSE_FIELDS: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerStripeKeyQuery.Data {
      var _viewer: ViewerStripeKeyQuery.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // If "viewer" never appears, _viewer stays null, which Data accepts.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ViewerStripeKeyQuery.Data(_viewer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerStripeKeyQuery.Data,
    ) {
      writer.name("viewer")
      // The key is always written; a null viewer is written as JSON null.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ViewerStripeKeyQuery.Viewer> {
    val RESPONSE_FIELDS: List<String> = listOf("id", "payments", "stripeAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerStripeKeyQuery.Viewer {
      var _id: Long? = null
      var _payments: ViewerStripeKeyQuery.Payments? = null
      var _stripeAccount: ViewerStripeKeyQuery.StripeAccount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // LongAdapter does not accept null, so a null "id" fails here rather than later.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _payments = Payments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _stripeAccount = StripeAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "id" is absent from the object, _id is still null and the !! throws a
      // NullPointerException.
      return ViewerStripeKeyQuery.Viewer(
        id = _id!!,
        payments = _payments,
        stripeAccount = _stripeAccount
      )
    }

    /**
     * The names written here must match RESPONSE_FIELDS so that fromJson can read this output
     * back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerStripeKeyQuery.Viewer,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payments")
      Payments.obj(false).nullable().toJson(writer, customScalarAdapters, value.payments)
      writer.name("stripeAccount")
      StripeAccount.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.stripeAccount)
    }
  }

  object Payments : Adapter<ViewerStripeKeyQuery.Payments> {
    val RESPONSE_FIELDS: List<String> = listOf("config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerStripeKeyQuery.Payments {
      var _config: ViewerStripeKeyQuery.Config? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _config = Config.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ViewerStripeKeyQuery.Payments(_config)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerStripeKeyQuery.Payments,
    ) {
      writer.name("config")
      Config.obj(false).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  object Config : Adapter<ViewerStripeKeyQuery.Config> {
    val RESPONSE_FIELDS: List<String> = listOf("stripePublishableKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerStripeKeyQuery.Config {
      var _stripePublishableKey: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _stripePublishableKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without "stripePublishableKey" throws a NullPointerException here, because
      // Config requires the key.
      return ViewerStripeKeyQuery.Config(_stripePublishableKey!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerStripeKeyQuery.Config,
    ) {
      writer.name("stripePublishableKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.stripePublishableKey)
    }
  }

  object StripeAccount : Adapter<ViewerStripeKeyQuery.StripeAccount> {
    val RESPONSE_FIELDS: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerStripeKeyQuery.StripeAccount {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // NullableStringAdapter accepts JSON null, and an absent "id" also leaves it null, so
          // StripeAccount can hold a null id.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ViewerStripeKeyQuery.StripeAccount(_id)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerStripeKeyQuery.StripeAccount,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
