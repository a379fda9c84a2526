/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type UserCustomProfileSettings.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserCustomProfileSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserCustomProfileSettings").build()
  }
}
