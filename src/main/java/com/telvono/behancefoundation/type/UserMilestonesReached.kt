/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type "UserMilestonesReached".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestonesReached {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestonesReached").build()
  }
}
