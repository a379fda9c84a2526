/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserMilestoneProjectFeature".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestoneProjectFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestoneProjectFeature").build()
  }
}
