/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type "UserMoodboardConnection".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMoodboardConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMoodboardConnection").build()
  }
}
