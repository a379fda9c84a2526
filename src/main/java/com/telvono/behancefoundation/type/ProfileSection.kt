/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProfileSection.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProfileSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProfileSection").build()
  }
}
