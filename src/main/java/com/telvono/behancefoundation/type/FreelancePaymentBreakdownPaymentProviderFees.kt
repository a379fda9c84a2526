/*
 * Exposes the ObjectType descriptor for the schema type
 * FreelancePaymentBreakdownPaymentProviderFees through its companion object.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentBreakdownPaymentProviderFees {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentBreakdownPaymentProviderFees").build()
  }
}
