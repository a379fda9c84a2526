/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SearchResultItem.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchResultItem").build()
  }
}
