/*
 * Exposes the ObjectType descriptor for the schema type FreelanceServiceCategory in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceServiceCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceServiceCategory").build()
  }
}
