/*
 * Exposes the ObjectType descriptor for the schema type EditFreelanceBriefResponse in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class EditFreelanceBriefResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EditFreelanceBriefResponse").build()
  }
}
