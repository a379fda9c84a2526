package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.telvono.behancefoundation.selections.FetchThreadQuerySelections9

/**
 * fragment inboxMessageFragment on InboxThreadMessage: the same selections that FetchThreadQuery
 * compiles for the fragment.
 */
object inboxMessageFragmentSelections {
  val __root: List<CompiledSelection>
    get() = FetchThreadQuerySelections9.__inboxMessageFragment
}
