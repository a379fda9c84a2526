/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PaymentProviderAmount.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class PaymentProviderAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PaymentProviderAmount").build()
  }
}
