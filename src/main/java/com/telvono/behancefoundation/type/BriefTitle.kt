package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Declares the briefTitle custom scalar with kotlin.Any as its Kotlin type.
 */
class BriefTitle {
  companion object {
    init {
      // The scalar type is created but not kept.
      CustomScalarType("briefTitle", "kotlin.Any")
    }
  }
}
