/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserMilestoneIconImagesSizeOriginal", built once.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserMilestoneIconImagesSizeOriginal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMilestoneIconImagesSizeOriginal").build()
  }
}
