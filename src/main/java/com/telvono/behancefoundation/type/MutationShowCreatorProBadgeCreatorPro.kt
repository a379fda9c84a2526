/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MutationShowCreatorProBadgeCreatorPro.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationShowCreatorProBadgeCreatorPro {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationShowCreatorProBadgeCreatorPro").build()
  }
}
