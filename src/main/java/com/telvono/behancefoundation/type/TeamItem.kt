/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamItem.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class TeamItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeamItem").build()
  }
}
