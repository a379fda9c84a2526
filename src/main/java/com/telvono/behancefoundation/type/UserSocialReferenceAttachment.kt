/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserSocialReferenceAttachment".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserSocialReferenceAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserSocialReferenceAttachment").build()
  }
}
