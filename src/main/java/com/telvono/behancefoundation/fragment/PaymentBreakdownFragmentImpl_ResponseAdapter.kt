package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentBreakdownFragmentImpl_ResponseAdapter {
  object PaymentBreakdownFragment : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment {
      // Fields start null, so a key missing from the response leaves its field null; a repeated
      // key keeps the last value read.
      var _creativeFee: Double? = null
      var _creatorProDiscount: Double? = null
      var _hirerFee: Double? = null
      var _netEstimates: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates? = null
      var _projectAmount: Double? = null
      var _paymentProviderFees: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees? = null
      var _totalAmount: Double? = null
      while (true) {
        // selectName gives an index into RESPONSE_NAMES, so each branch number must match that
        // list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creativeFee = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          1 -> _creatorProDiscount = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          2 -> _hirerFee = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          3 -> _netEstimates = Adapters.b(Adapters.c(NetEstimates, false)).fromJson(reader, customScalarAdapters)
              as com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates?
          4 -> _projectAmount = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          5 -> _paymentProviderFees = Adapters.b(Adapters.c(PaymentProviderFees, false)).fromJson(reader,
              customScalarAdapters) as com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees?
          6 -> _totalAmount = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          else -> break
        }
      }
      // Arguments are positional and must follow the constructor's parameter order; several are
      // Double?, so a swap would still compile.
      return com.telvono.behancefoundation.fragment.PaymentBreakdownFragment(
        _creativeFee, _creatorProDiscount, _hirerFee, _netEstimates, _projectAmount, _paymentProviderFees,
            _totalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment,
    ) {
      // Key strings must equal the entries in RESPONSE_NAMES so output read back through fromJson
      // lands in the same fields; null fields are still passed on.
      writer.v("creativeFee")
      Adapters.g.toJson(writer, customScalarAdapters, value.creativeFee)
      writer.v("creatorProDiscount")
      Adapters.g.toJson(writer, customScalarAdapters, value.creatorProDiscount)
      writer.v("hirerFee")
      Adapters.g.toJson(writer, customScalarAdapters, value.hirerFee)
      writer.v("netEstimates")
      Adapters.b(Adapters.c(NetEstimates, false)).toJson(writer, customScalarAdapters, value.netEstimates)
      writer.v("projectAmount")
      Adapters.g.toJson(writer, customScalarAdapters, value.projectAmount)
      writer.v("paymentProviderFees")
      Adapters.b(Adapters.c(PaymentProviderFees, false)).toJson(writer, customScalarAdapters,
          value.paymentProviderFees)
      writer.v("totalAmount")
      Adapters.g.toJson(writer, customScalarAdapters, value.totalAmount)
    }

    /**
     * Position in this list is the branch number used in fromJson; append new names at the end or
     * renumber the branches together.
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

  /**
   * Same field names as NetEstimates but bound to a different type, so the two adapters are not
   * interchangeable.
   */
  object PaymentProviderFees :
      Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees {
      var _paypal: Double? = null
      var _stripe: Double? = null
      while (true) {
        // 0 is paypal and 1 is stripe, matching RESPONSE_NAMES below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          1 -> _stripe = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees(_paypal, _stripe)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.PaymentProviderFees,
    ) {
      // Keys written here must stay equal to RESPONSE_NAMES so a round trip restores paypal and
      // stripe.
      writer.v("paypal")
      Adapters.g.toJson(writer, customScalarAdapters, value.paypal)
      writer.v("stripe")
      Adapters.g.toJson(writer, customScalarAdapters, value.stripe)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "paypal",
      "stripe"
    )
  }

  object NetEstimates : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.PaymentBreakdownFragment.NetEstimates {
      var _paypal: Double? = null
      var _stripe: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paypal = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
          1 -> _stripe = Adapters.g.fromJson(reader, customScalarAdapters) as Double?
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
      writer.v("paypal")
      Adapters.g.toJson(writer, customScalarAdapters, value.paypal)
      writer.v("stripe")
      Adapters.g.toJson(writer, customScalarAdapters, value.stripe)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "paypal",
      "stripe"
    )
  }
}
