/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SearchResultItemConnection.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultItemConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchResultItemConnection").build()
  }
}
