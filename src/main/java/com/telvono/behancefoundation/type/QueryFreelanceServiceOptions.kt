/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type QueryFreelanceServiceOptions.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class QueryFreelanceServiceOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QueryFreelanceServiceOptions").build()
  }
}
