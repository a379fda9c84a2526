/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserImageSizes".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserImageSizes").build()
  }
}
