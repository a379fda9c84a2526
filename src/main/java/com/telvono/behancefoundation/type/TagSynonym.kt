/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TagSynonym.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class TagSynonym {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TagSynonym").build()
  }
}
