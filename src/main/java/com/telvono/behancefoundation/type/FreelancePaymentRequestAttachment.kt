/*
 * Exposes the ObjectType descriptor for the schema type FreelancePaymentRequestAttachment through
 * its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentRequestAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentRequestAttachment").build()
  }
}
