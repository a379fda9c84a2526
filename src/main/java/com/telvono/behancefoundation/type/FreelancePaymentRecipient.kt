/*
 * Exposes the ObjectType descriptor for the schema type FreelancePaymentRecipient in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentRecipient {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentRecipient").build()
  }
}
