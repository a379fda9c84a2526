/*
 * Converts the makeFreelancePayment mutation result between JSON and the MakePaymentMutation model
 * classes, with one nested adapter per object level: Data holds MakeFreelancePayment, which holds
 * Recipient (which holds StripeAccount) and PaymentIntent. Each fromJson loops over selectName
 * with its RESPONSE_NAMES list, stores the value for a matched index, leaves the loop on any other
 * result, and then builds the model from whatever it collected. Nested objects are always read and
 * written through obj(false).nullable(), so the wrapper handles the braces and JSON null while
 * each inner adapter handles only the fields inside the object. toJson writes the same keys in
 * RESPONSE_NAMES order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MakePaymentMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object MakePaymentMutation_ResponseAdapter {
  object Data : Adapter<MakePaymentMutation.Data> {
    /**
     * A name's index in this list is the number the when branches in fromJson match on, so
     * reordering the list without reordering the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("makeFreelancePayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakePaymentMutation.Data {
      var makeFreelancePayment: MakePaymentMutation.MakeFreelancePayment? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields a Data whose makeFreelancePayment is null, not an exception.
          0 -> makeFreelancePayment = MakeFreelancePayment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakePaymentMutation.Data(
        makeFreelancePayment = makeFreelancePayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakePaymentMutation.Data,
    ) {
      writer.name("makeFreelancePayment")
      MakeFreelancePayment.obj(false).nullable().toJson(writer, customScalarAdapters, `value`.makeFreelancePayment)
    }
  }

  object MakeFreelancePayment : Adapter<MakePaymentMutation.MakeFreelancePayment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "recipient", "paymentIntent")

    /**
     * Assumes the reader is already inside the object, because the obj wrapper opened it; a key
     * that never appears leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakePaymentMutation.MakeFreelancePayment {
      var id: Long? = null
      var recipient: MakePaymentMutation.Recipient? = null
      var paymentIntent: MakePaymentMutation.PaymentIntent? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> recipient = Recipient.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> paymentIntent = PaymentIntent.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field: if the loop ended without reading it, the !! throws
      // NullPointerException, whereas a missing recipient or paymentIntent just stays null.
      return MakePaymentMutation.MakeFreelancePayment(
        id = id!!,
        recipient = recipient,
        paymentIntent = paymentIntent
      )
    }

    /**
     * Mirrors fromJson: keys go out in the same order, and nested objects use the same
     * obj(false).nullable() wrappers, so a null nested value is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakePaymentMutation.MakeFreelancePayment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("recipient")
      Recipient.obj(false).nullable().toJson(writer, customScalarAdapters, `value`.recipient)
      writer.name("paymentIntent")
      PaymentIntent.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.paymentIntent)
    }
  }

  object Recipient : Adapter<MakePaymentMutation.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf("stripeAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakePaymentMutation.Recipient {
      // stripeAccount is parsed by the StripeAccount adapter below; an object with no recognised
      // key yields a Recipient whose stripeAccount is null.
      var stripeAccount: MakePaymentMutation.StripeAccount? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> stripeAccount = StripeAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakePaymentMutation.Recipient(
        stripeAccount = stripeAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakePaymentMutation.Recipient,
    ) {
      writer.name("stripeAccount")
      StripeAccount.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.stripeAccount)
    }
  }

  object PaymentIntent : Adapter<MakePaymentMutation.PaymentIntent> {
    /**
     * All four fields are nullable strings, so a missing key and an explicit JSON null both give
     * null in the model.
     */
    val RESPONSE_NAMES: List<String> = listOf("clientSecret", "status", "url", "nextAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakePaymentMutation.PaymentIntent {
      var clientSecret: String? = null
      var status: String? = null
      var url: String? = null
      var nextAction: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nextAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakePaymentMutation.PaymentIntent(
        clientSecret = clientSecret,
        status = status,
        url = url,
        nextAction = nextAction
      )
    }

    /**
     * Every key is written even when its value is null, so the output always has all four names,
     * with null standing in for absent values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakePaymentMutation.PaymentIntent,
    ) {
      writer.name("clientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.clientSecret)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.status)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.url)
      writer.name("nextAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.nextAction)
    }
  }

  object StripeAccount : Adapter<MakePaymentMutation.StripeAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakePaymentMutation.StripeAccount {
      // Unlike the Long id of MakeFreelancePayment, this id is a nullable string, so its absence
      // does not throw.
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MakePaymentMutation.StripeAccount(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakePaymentMutation.StripeAccount,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    }
  }
}
