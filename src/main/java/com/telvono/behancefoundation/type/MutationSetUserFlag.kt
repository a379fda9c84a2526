/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MutationSetUserFlag.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSetUserFlag {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSetUserFlag").build()
  }
}
