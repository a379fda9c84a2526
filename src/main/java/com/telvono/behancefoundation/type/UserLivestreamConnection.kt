/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserLivestreamConnection".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserLivestreamConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserLivestreamConnection").build()
  }
}
