/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserNetworkFeedConnection".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserNetworkFeedConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserNetworkFeedConnection").build()
  }
}
