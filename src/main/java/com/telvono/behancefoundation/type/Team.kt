/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Team.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Team {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Team").build()
  }
}
