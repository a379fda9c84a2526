/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProfileProjectsConnection.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProfileProjectsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProfileProjectsConnection").build()
  }
}
