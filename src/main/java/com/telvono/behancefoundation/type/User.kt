/*
 * Holds the User ObjectType descriptor, which is also a member of the search union.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "User").build()
  }
}
