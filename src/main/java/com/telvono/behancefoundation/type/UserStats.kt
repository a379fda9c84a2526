/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserStats".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserStats").build()
  }
}
