/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PaymentsConfig.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class PaymentsConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PaymentsConfig").build()
  }
}
