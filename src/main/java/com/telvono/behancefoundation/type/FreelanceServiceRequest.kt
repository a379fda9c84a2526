/*
 * Exposes the ObjectType descriptor for the schema type FreelanceServiceRequest in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceServiceRequest {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceServiceRequest").build()
  }
}
