/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * SearchResultItemConnectionMetaContent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultItemConnectionMetaContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchResultItemConnectionMetaContent").build()
  }
}
