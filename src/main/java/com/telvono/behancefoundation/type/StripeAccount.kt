/*
 * Holds the Apollo ObjectType descriptor named after this class, built once.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StripeAccount {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StripeAccount").build()
  }
}
