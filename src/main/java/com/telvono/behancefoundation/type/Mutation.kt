/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Mutation.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
