/*
 * Maps the GraphQL custom scalar "Value" to kotlin.Any through a CustomScalarType.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

class Value {
  companion object {
    val type: CustomScalarType = CustomScalarType("Value", "kotlin.Any")
  }
}
