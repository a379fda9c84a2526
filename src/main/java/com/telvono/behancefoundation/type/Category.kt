package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Declares the category custom scalar with kotlin.Any as its Kotlin type.
 */
class Category {
  companion object {
    init {
      // The scalar type is created but not kept.
      CustomScalarType("category", "kotlin.Any")
    }
  }
}
