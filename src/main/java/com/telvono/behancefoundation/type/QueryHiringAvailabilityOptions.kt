/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type QueryHiringAvailabilityOptions.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class QueryHiringAvailabilityOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QueryHiringAvailabilityOptions").build()
  }
}
