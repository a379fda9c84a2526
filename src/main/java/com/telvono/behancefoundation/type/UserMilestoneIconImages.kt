/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type "UserMilestoneIconImages".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestoneIconImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestoneIconImages").build()
  }
}
