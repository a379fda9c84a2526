/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type "UserProjectsConnection".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserProjectsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserProjectsConnection").build()
  }
}
