/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MutationRemoveUserFlag.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationRemoveUserFlag {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationRemoveUserFlag").build()
  }
}
