/*
 * Declares the IntegerId custom scalar, mapped to the Kotlin type kotlin.Any.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

class IntegerId {
  companion object {
    val type: CustomScalarType = CustomScalarType("IntegerId", "kotlin.Any")
  }
}
