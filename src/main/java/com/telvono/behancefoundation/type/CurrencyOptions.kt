/*
 * Exposes the ObjectType descriptor for the schema type CurrencyOptions.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CurrencyOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CurrencyOptions").build()
  }
}
