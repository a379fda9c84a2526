/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamImageSizes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class TeamImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeamImageSizes").build()
  }
}
