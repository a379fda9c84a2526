/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserMilestone".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestone {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestone").build()
  }
}
