/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MediaCollectionComponent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MediaCollectionComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MediaCollectionComponent").build()
  }
}
