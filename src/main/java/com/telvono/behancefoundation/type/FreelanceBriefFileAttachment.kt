/*
 * Exposes the ObjectType descriptor for the schema type FreelanceBriefFileAttachment in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceBriefFileAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceBriefFileAttachment").build()
  }
}
