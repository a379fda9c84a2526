/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserMilestoneIconImagesSizeMini", built once.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestoneIconImagesSizeMini {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestoneIconImagesSizeMini").build()
  }
}
