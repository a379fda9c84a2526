/*
 * Holds the FreelanceBriefPublicInfo object type descriptor, and objectType points to the very
 * same instance as type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceBriefPublicInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceBriefPublicInfo").build()
    val objectType: ObjectType = type
  }
}
