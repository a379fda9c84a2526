/*
 * Exposes the ObjectType descriptor for the schema type CreatorProUser.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CreatorProUser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreatorProUser").build()
  }
}
