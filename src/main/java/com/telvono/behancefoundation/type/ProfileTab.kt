/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProfileTab.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProfileTab {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProfileTab").build()
  }
}
