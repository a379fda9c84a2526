/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SaveFreelanceBriefResponse.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SaveFreelanceBriefResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SaveFreelanceBriefResponse").build()
  }
}
