/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * RemoveSavedFreelanceBriefResponse.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class RemoveSavedFreelanceBriefResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RemoveSavedFreelanceBriefResponse").build()
  }
}
