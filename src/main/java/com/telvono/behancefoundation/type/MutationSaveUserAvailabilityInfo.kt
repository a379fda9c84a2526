/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MutationSaveUserAvailabilityInfo.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSaveUserAvailabilityInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSaveUserAvailabilityInfo").build()
  }
}
