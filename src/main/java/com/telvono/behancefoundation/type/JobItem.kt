/*
 * Holds the JobItem object descriptor. objectType refers to the same instance as type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class JobItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JobItem").build()
    val objectType: ObjectType = type
  }
}
