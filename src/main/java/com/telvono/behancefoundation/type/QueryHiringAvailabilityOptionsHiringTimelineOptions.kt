/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * QueryHiringAvailabilityOptionsHiringTimelineOptions.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class QueryHiringAvailabilityOptionsHiringTimelineOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QueryHiringAvailabilityOptionsHiringTimelineOptions").build()
  }
}
