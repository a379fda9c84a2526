/*
 * Converts the payment-breakdown fragment between JSON and its Kotlin data class, along with two
 * nested objects that each hold a paypal and a stripe amount. Each adapter reads by asking the
 * reader to match the next key against its RESPONSE_NAMES list, dispatching on the returned index,
 * and then builds the object from whatever was collected. Writing goes the other way and emits
 * every key and value in a fixed order. The top-level adapter reaches the nested adapters through
 * obj(false).nullable(), so that wrapper opens and closes the nested objects, not the nested
 * fromJson and toJson.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentBreakdownImpl_ResponseAdapter {
    object PaymentBreakdown : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdown> {
        /**
         * Expects the reader to be positioned inside the object already, since it reads no braces
         * itself. It keeps reading fields until selectName returns an index that no branch
         * handles. A key missing from the JSON leaves its local null, and a repeated key
         * overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.PaymentBreakdown {
            // Every local starts as null, so a field the response omits reaches the constructor as
            // null instead of failing. Because the locals are typed Double? or nullable objects,
            // the constructor parameters must accept null.
            var _creativeFee: Double? = null
            var _creatorProDiscount: Double? = null
            var _hirerFee: Double? = null
            var _creatorProHirerDiscount: Double? = null
            var _netEstimate: Double? = null
            var _netEstimates: com.telvono.behancefoundation.fragment.PaymentBreakdown.NetEstimates? = null
            var _projectAmount: Double? = null
            var _stripeFee: Double? = null
            var _paymentProviderFees: com.telvono.behancefoundation.fragment.PaymentBreakdown.PaymentProviderFees? = null
            var _totalAmount: Double? = null

            while (true) {
                // The returned index is a position in RESPONSE_NAMES, so branch 7 stores the value
                // for "stripeFee", the eighth entry. Reordering the list without renumbering the
                // branches would put values into the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _creativeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _creatorProDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hirerFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _creatorProHirerDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _netEstimate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The nested object is read through obj(false), which opens and closes the
                    // JSON object around NetEstimates.fromJson. The nullable() wrapper lets a JSON
                    // null become a null field.
                    5 -> _netEstimates = NetEstimates.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _projectAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _stripeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _paymentProviderFees = PaymentProviderFees.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    9 -> _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The arguments are positional, so their order must match the order of the
            // constructor's parameters.
            return com.telvono.behancefoundation.fragment.PaymentBreakdown(
                    _creativeFee,
                    _creatorProDiscount,
                    _hirerFee,
                    _creatorProHirerDiscount,
                    _netEstimate,
                    _netEstimates,
                    _projectAmount,
                    _stripeFee,
                    _paymentProviderFees,
                    _totalAmount,
                    )
        }

        /**
         * Writes all ten keys in the same order as RESPONSE_NAMES. Null values go through the
         * nullable adapters instead of being left out. The caller writes the enclosing braces,
         * just as fromJson expects the caller to handle them when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.PaymentBreakdown) {
            writer.name("creativeFee")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creativeFee)

            writer.name("creatorProDiscount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creatorProDiscount)

            writer.name("hirerFee")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hirerFee)

            writer.name("creatorProHirerDiscount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creatorProHirerDiscount)

            writer.name("netEstimate")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.netEstimate)

            writer.name("netEstimates")
            // Uses the same wrapping as fromJson, so a null netEstimates is written as a JSON null
            // and a present one as a nested object.
            NetEstimates.obj(false).nullable().toJson(writer, customScalarAdapters, value.netEstimates)

            writer.name("projectAmount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.projectAmount)

            writer.name("stripeFee")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripeFee)

            writer.name("paymentProviderFees")
            PaymentProviderFees.obj(false).nullable().toJson(writer, customScalarAdapters, value.paymentProviderFees)

            writer.name("totalAmount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)

        }

        /**
         * The order of keys here sets the indexes that fromJson dispatches on, and JSON keys are
         * matched against these entries by exact name.
         */
        val RESPONSE_NAMES = listOf("creativeFee", "creatorProDiscount", "hirerFee", "creatorProHirerDiscount", "netEstimate", "netEstimates", "projectAmount", "stripeFee", "paymentProviderFees", "totalAmount")
    }

    /**
     * Follows the same read-and-build pattern as the top-level adapter, but over two keys. In this
     * file it is used through the obj wrapper for the netEstimates field.
     */
    object NetEstimates : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdown.NetEstimates> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.PaymentBreakdown.NetEstimates {
            var _paypal: Double? = null
            var _stripe: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.telvono.behancefoundation.fragment.PaymentBreakdown.NetEstimates(
                    _paypal,
                    _stripe,
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.PaymentBreakdown.NetEstimates) {
            writer.name("paypal")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)

            writer.name("stripe")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)

        }

        /**
         * Index 0 maps to paypal and index 1 to stripe. This list is separate from the top-level
         * list, and the unqualified RESPONSE_NAMES inside this object's fromJson refers to this
         * copy.
         */
        val RESPONSE_NAMES = listOf("paypal", "stripe")
    }

    /**
     * Has the same keys and logic as NetEstimates but produces a PaymentProviderFees value, which
     * is used for the paymentProviderFees field.
     */
    object PaymentProviderFees : Adapter<com.telvono.behancefoundation.fragment.PaymentBreakdown.PaymentProviderFees> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.PaymentBreakdown.PaymentProviderFees {
            var _paypal: Double? = null
            var _stripe: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.telvono.behancefoundation.fragment.PaymentBreakdown.PaymentProviderFees(
                    _paypal,
                    _stripe,
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.PaymentBreakdown.PaymentProviderFees) {
            writer.name("paypal")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)

            writer.name("stripe")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)

        }

        val RESPONSE_NAMES = listOf("paypal", "stripe")
    }
}
