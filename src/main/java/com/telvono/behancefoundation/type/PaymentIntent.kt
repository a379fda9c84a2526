/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PaymentIntent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class PaymentIntent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PaymentIntent").build()
  }
}
