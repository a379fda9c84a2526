/*
 * Exposes the ObjectType descriptor for the schema type CurrencyOption.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CurrencyOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CurrencyOption").build()
  }
}
