/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MutationShowCreatorProBadge.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationShowCreatorProBadge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationShowCreatorProBadge").build()
  }
}
