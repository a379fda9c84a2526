/*
 * Exposes the ObjectType descriptor for the schema type FreelancePaymentSender in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentSender {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentSender").build()
  }
}
