/*
 * Converts the JSON response of the final-payment request mutation into
 * RequestFinalFreelancePaymentMutation.Data and back. Data reads the single top-level field and
 * passes the nested object to RequestFinalFreelancePayment, which reads a Long id and a
 * FreelancePaymentStatus through their own adapters. Both readers loop over selectName with their
 * own RESPONSE_NAMES list, so each index in a when branch must match that list's order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.RequestFinalFreelancePaymentMutation
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.adapter.FreelancePaymentStatus_ResponseAdapter

object RequestFinalFreelancePaymentMutation_ResponseAdapter {
  object Data : Adapter<RequestFinalFreelancePaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFinalFreelancePaymentMutation.Data {
      var _requestFinalFreelancePayment: RequestFinalFreelancePaymentMutation.RequestFinalFreelancePayment? = null
      while (true) {
        // selectName returns the position of the next recognised key in RESPONSE_NAMES, and any
        // other result ends the loop, so a missing key leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the nested adapter in object begin and end without buffering, and
          // nullable() turns a JSON null into a null field, so {"requestFinalFreelancePayment":
          // null} yields Data(requestFinalFreelancePayment = null).
          0 ->
              _requestFinalFreelancePayment = RequestFinalFreelancePayment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestFinalFreelancePaymentMutation.Data(
        requestFinalFreelancePayment = _requestFinalFreelancePayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFinalFreelancePaymentMutation.Data,
    ) {
        writer.name("requestFinalFreelancePayment")
        RequestFinalFreelancePayment.obj(false).nullable().toJson(writer, customScalarAdapters, value.requestFinalFreelancePayment)
    }

    val RESPONSE_NAMES: List<String> = listOf("requestFinalFreelancePayment")
  }

  object RequestFinalFreelancePayment : Adapter<RequestFinalFreelancePaymentMutation.RequestFinalFreelancePayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFinalFreelancePaymentMutation.RequestFinalFreelancePayment {
      var _id: Long? = null
      var _status: FreelancePaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = FreelancePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if the response lacks "id" or "status", the !! throws
      // NullPointerException instead of building a partial object.
      return RequestFinalFreelancePaymentMutation.RequestFinalFreelancePayment(
        id = _id!!,
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFinalFreelancePaymentMutation.RequestFinalFreelancePayment,
    ) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        FreelancePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * Index 0 maps to "id" and index 1 to "status", so reordering this list without changing the
     * when branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status")
  }
}
