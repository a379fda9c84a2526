/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SearchFilters.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SearchFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchFilters").build()
  }
}
