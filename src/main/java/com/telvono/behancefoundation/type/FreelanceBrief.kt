/*
 * Holds the FreelanceBrief object type descriptor, and objectType points to the same instance as
 * type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceBrief {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceBrief").build()
    val objectType: ObjectType = type
  }
}
