/*
 * Exposes the ObjectType descriptor for the schema type FreelancePaymentBreakdown in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentBreakdown").build()
  }
}
