/*
 * Builds the union descriptor over six members: ImageModule, InboxMessageSearchResult,
 * InboxThreadSearchResult, Moodboard, Project and User.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class SearchResultItemConnectionNodesResult {
  companion object {
    val type: UnionType = UnionType("SearchResultItemConnectionNodesResult", ImageModule.type, InboxMessageSearchResult.type, InboxThreadSearchResult.type, Moodboard.type, Project.type, User.type)
  }
}
