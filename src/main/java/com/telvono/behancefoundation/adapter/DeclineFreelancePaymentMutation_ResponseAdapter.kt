/*
 * Reads and writes the JSON result of the decline-payment mutation as typed objects. Data handles
 * the top-level field and hands its object value to DeclineFreelancePayment, which holds only a
 * status decoded by the status enum adapter. In fromJson each adapter loops on selectName against
 * its RESPONSE_NAMES, storing the matched field and leaving the loop on any other index. toJson
 * writes the same field names back in list order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.DeclineFreelancePaymentMutation
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.adapter.FreelancePaymentStatus_ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeclineFreelancePaymentMutation_ResponseAdapter {

  /**
   * @return [DeclineFreelancePaymentMutation.Data]
   */
  object Data : Adapter<DeclineFreelancePaymentMutation.Data> {
    /**
     * Positions in this list match the when branches in fromJson, where index 0 is the only field
     * read.
     */
    val RESPONSE_NAMES: List<String> = listOf("declineFreelancePayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFreelancePaymentMutation.Data {
      var _declineFreelancePayment: DeclineFreelancePaymentMutation.DeclineFreelancePayment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this field leaves Data.declineFreelancePayment null. The unbuffered
          // obj(false) wrapper is enough because this object is never rewound.
          0 -> _declineFreelancePayment = DeclineFreelancePayment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeclineFreelancePaymentMutation.Data(
        declineFreelancePayment = _declineFreelancePayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelancePaymentMutation.Data) {
      writer.name("declineFreelancePayment")
      DeclineFreelancePayment.obj(false).nullable().toJson(writer, customScalarAdapters, value.declineFreelancePayment)
    }
  }

  /**
   * @return [DeclineFreelancePaymentMutation.DeclineFreelancePayment]
   */
  object DeclineFreelancePayment : Adapter<DeclineFreelancePaymentMutation.DeclineFreelancePayment> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFreelancePaymentMutation.DeclineFreelancePayment {
      var _status: FreelancePaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = FreelancePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without a status key leaves _status null, and the !! then throws
      // NullPointerException instead of building a partial object.
      return DeclineFreelancePaymentMutation.DeclineFreelancePayment(
        status = _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelancePaymentMutation.DeclineFreelancePayment) {
      writer.name("status")
      FreelancePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
