/*
 * Converts PaymentBreakdownFragment and its two nested holders to and from Apollo JSON streams. To
 * read, each adapter asks which name in its RESPONSE_NAMES comes next, stores the value in the
 * matching local, then builds the data class by position. To write, it emits every field in that
 * same order. The nested objects go through obj(false).nullable(), which opens and closes their
 * braces and maps JSON null to null, so no method here opens or closes an object itself.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per type, and the top adapter reaches the other two by their object names.
 */
object PaymentBreakdownFragmentImpl_ResponseAdapter {
  object PaymentBreakdownFragment : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment> {
    /**
     * Expects the reader to be already inside the fragment's object. Fields may come in any order
     * and each is optional: a name seen twice keeps its last value, and an absent one stays null,
     * so {"hirerFee":5.0,"creativeFee":2.5} gives hirerFee 5.0, creativeFee 2.5 and null for the
     * other five.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment {
      var _creativeFee: Double? = null
      var _creatorProDiscount: Double? = null
      var _hirerFee: Double? = null
      var _netEstimates: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates? = null
      var _projectAmount: Double? = null
      var _paymentProviderFees: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees? = null
      var _totalAmount: Double? = null
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so the list and these branches must
        // change together; any other result ends the loop and the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creativeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          1 -> _creatorProDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          2 -> _hirerFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          3 -> _netEstimates = NetEstimates.obj(false).nullable().fromJson(reader, customScalarAdapters)
              as com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates?
          4 -> _projectAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          5 -> _paymentProviderFees = PaymentProviderFees.obj(false).nullable().fromJson(reader,
              customScalarAdapters) as com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees?
          6 -> _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          else -> break
        }
      }
      // Arguments follow the data class's constructor order, not the order in which names arrived.
      return com.telvono.behancefoundation.fragment.PaymentBreakdownFragment(
        _creativeFee, _creatorProDiscount, _hirerFee, _netEstimates, _projectAmount, _paymentProviderFees,
            _totalAmount
      )
    }

    /**
     * Writes names and values only, so the caller must begin and end the enclosing object. Null
     * properties are written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment,
    ) {
      writer.name("creativeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creativeFee)
      writer.name("creatorProDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creatorProDiscount)
      writer.name("hirerFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hirerFee)
      writer.name("netEstimates")
      NetEstimates.obj(false).nullable().toJson(writer, customScalarAdapters, value.netEstimates)
      writer.name("projectAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.projectAmount)
      writer.name("paymentProviderFees")
      PaymentProviderFees.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.paymentProviderFees)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    }

    /**
     * Initialised when the object is first used; fromJson's branch numbers are positions in this
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "creativeFee",
      "creatorProDiscount",
      "hirerFee",
      "netEstimates",
      "projectAmount",
      "paymentProviderFees",
      "totalAmount"
    )
  }

  object PaymentProviderFees :
      Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees> {
    /**
     * Uses the same loop as the top adapter with two slots, so {"stripe":1.2} yields paypal null
     * and stripe 1.2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees {
      var _paypal: Double? = null
      var _stripe: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          1 -> _stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees(_paypal, _stripe)
    }

    /**
     * Always writes both keys, paypal first.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees,
    ) {
      writer.name("paypal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)
      writer.name("stripe")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)
    }

    /**
     * Index 0 fills paypal and index 1 fills stripe.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "paypal",
      "stripe"
    )
  }

  /**
   * Mirrors PaymentProviderFees field for field but targets the NetEstimates type, so each nested
   * property has its own adapter.
   */
  object NetEstimates : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates {
      var _paypal: Double? = null
      var _stripe: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          1 -> _stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates(_paypal, _stripe)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates,
    ) {
      writer.name("paypal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)
      writer.name("stripe")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)
    }

    /**
     * Must stay in the same order as the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "paypal",
      "stripe"
    )
  }
}
