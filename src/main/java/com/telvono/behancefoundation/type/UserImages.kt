/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserImages".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserImages").build()
  }
}
