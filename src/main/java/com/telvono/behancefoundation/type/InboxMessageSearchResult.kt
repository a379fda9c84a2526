/*
 * Exposes the ObjectType descriptor for the schema type InboxMessageSearchResult in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxMessageSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxMessageSearchResult").build()
  }
}
