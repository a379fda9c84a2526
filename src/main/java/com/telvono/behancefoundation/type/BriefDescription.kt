package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Declares the briefDescription custom scalar with kotlin.Any as its Kotlin type.
 */
class BriefDescription {
  companion object {
    init {
      // The scalar type is created but not kept.
      CustomScalarType("briefDescription", "kotlin.Any")
    }
  }
}
