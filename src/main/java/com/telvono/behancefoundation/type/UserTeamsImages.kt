/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserTeamsImages".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserTeamsImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserTeamsImages").build()
  }
}
