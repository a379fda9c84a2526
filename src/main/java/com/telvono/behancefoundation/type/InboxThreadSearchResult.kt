/*
 * Exposes, as type, the ObjectType descriptor for InboxThreadSearchResult, which is also a member
 * of the search results union.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadSearchResult").build()
  }
}
