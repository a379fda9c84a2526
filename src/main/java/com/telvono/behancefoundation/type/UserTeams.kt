/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserTeams".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserTeams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserTeams").build()
  }
}
