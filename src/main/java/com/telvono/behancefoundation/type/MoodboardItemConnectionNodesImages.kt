/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MoodboardItemConnectionNodesImages.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItemConnectionNodesImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItemConnectionNodesImages").build()
  }
}
