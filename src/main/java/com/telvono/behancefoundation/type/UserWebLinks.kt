/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserWebLinks".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserWebLinks {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserWebLinks").build()
  }
}
