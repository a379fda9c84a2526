/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserMilestoneList".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestoneList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestoneList").build()
  }
}
