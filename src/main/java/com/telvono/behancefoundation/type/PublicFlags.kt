/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PublicFlags.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class PublicFlags {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PublicFlags").build()
  }
}
