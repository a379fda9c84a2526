/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserFlags".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserFlags {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserFlags").build()
  }
}
