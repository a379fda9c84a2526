/*
 * Exposes the ObjectType descriptor for the schema type GQLSubscription.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class GQLSubscription {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GQLSubscription").build()
  }
}
