/*
 * Exposes one shared Apollo GraphQL ObjectType descriptor named UserLivestream, built once.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserLivestream {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserLivestream").build()
  }
}
