/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamFeature.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class TeamFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeamFeature").build()
  }
}
