/*
 * Exposes the ObjectType descriptor for the schema type FreelanceBriefConnection in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceBriefConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceBriefConnection").build()
  }
}
