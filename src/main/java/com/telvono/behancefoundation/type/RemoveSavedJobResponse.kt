/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type RemoveSavedJobResponse.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class RemoveSavedJobResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RemoveSavedJobResponse").build()
  }
}
