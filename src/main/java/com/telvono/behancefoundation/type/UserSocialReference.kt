/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserSocialReference".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserSocialReference {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserSocialReference").build()
  }
}
