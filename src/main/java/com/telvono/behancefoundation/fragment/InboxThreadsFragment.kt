/*
 * Holds one page of threads: cursor paging info, plus nodes that each wrap an InboxThreadFragment
 * under its __typename.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment inboxThreadsFragment on InboxThreadsConnection: one page of threads.
 */
data class InboxThreadsFragment(
  val pageInfo: PageInfo,
  val nodes: List<Node>,
) : Fragment.Data {
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
  )

  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxThreadFragment: InboxThreadFragment,
    )
  }
}
