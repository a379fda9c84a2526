/*
 * Exposes the ObjectType descriptor for the schema type FreelanceServiceConnection in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceServiceConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceServiceConnection").build()
  }
}
