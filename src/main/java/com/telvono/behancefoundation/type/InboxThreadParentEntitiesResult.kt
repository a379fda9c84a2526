/*
 * Builds a union descriptor with two members, FreelanceBriefPublicInfo and JobItem, taken from
 * their companion type fields.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class InboxThreadParentEntitiesResult {
  companion object {
    val type: UnionType = UnionType("InboxThreadParentEntitiesResult", FreelanceBriefPublicInfo.type, JobItem.type)
  }
}
