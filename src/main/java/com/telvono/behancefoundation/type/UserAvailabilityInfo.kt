/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type UserAvailabilityInfo.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserAvailabilityInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserAvailabilityInfo").build()
  }
}
