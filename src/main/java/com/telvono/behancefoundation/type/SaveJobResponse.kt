/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SaveJobResponse.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SaveJobResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SaveJobResponse").build()
  }
}
