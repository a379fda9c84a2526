/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type RecruiterProUser.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class RecruiterProUser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RecruiterProUser").build()
  }
}
