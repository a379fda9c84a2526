/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SearchMetaContent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SearchMetaContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchMetaContent").build()
  }
}
